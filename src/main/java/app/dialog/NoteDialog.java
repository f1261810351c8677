/*
 * Shows the dialog_note layout with a note field and send and cancel buttons. It sends the trimmed
 * note for the given id and requestCode through a SubmitService, which reports back to this dialog
 * as its ActionView. Success and failure both close the dialog after telling the VoteCallback.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import app.api.SubmitService;
import app.galroro.R;
import app.galroro.util.StringUtils;
import app.topicdetails.ui.VoteCallback;
import errors.ApiError;

/**
 * Asks for a note and alerts the admins about a topic (requestCode 1) or a comment (2) with it.
 * On success the caller's showProgress(true) marks the alert as sent.
 */
public class NoteDialog extends Dialog implements SubmitService.ActionView {

    private final String id;
    private final VoteCallback callback;
    private final int requestCode;
    private EditText noteText;

    public NoteDialog(Context context, String id, VoteCallback callback, int requestCode) {
        super(context);
        this.id = id;
        this.callback = callback;
        this.requestCode = requestCode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_note);
        // The field is kept in a field because each send reads it and checks it.
        noteText = findViewById(R.id.noteEditText);
        Button send = findViewById(R.id.buttonSendNote);
        Button cancel = findViewById(R.id.buttonCancelNote);
        cancel.setOnClickListener(v -> dismiss());
        send.setOnClickListener(this::onSendClicked);
    }

    private void onSendClicked(View view) {
        // Trimming first means a note of only spaces is rejected as empty.
        String note = noteText.getText().toString().trim();
        if (!StringUtils.hasValue(note)) {
            noteText.setError(getContext().getString(R.string.note_required));
            return;
        }
        // Disabling the send button stops a second submit while the first is pending. It is not
        // enabled again, because both outcomes dismiss the dialog.
        view.setEnabled(false);
        new SubmitService().setActionView(this).rateReply(note, id, requestCode);
    }

    @Override
    public void onActionDone() {
        callback.showProgress(true);
        Toast.makeText(getContext(), R.string.note_sent, Toast.LENGTH_SHORT).show();
        dismiss();
    }

    @Override
    public void onActionError(ApiError error) {
        // The caller gets the error message before the dialog closes.
        callback.onError(error.getMessage());
        dismiss();
    }
}

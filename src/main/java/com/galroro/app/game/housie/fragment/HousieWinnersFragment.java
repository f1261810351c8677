/*
 * Shows the winners list as a full-screen translucent dialog over HousieGameActivity. onAttach
 * keeps the host, onCreate picks a translucent theme with no title bar, and onCreateDialog sizes
 * and styles the window. setupViews shows the host's winnersAdapter in a vertical list, and a tap
 * on the view with id view closes the dialog.
 */
package com.galroro.app.game.housie.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.galroro.R;

import app.session.BaseDialogFragment;

import butterknife.OnClick;

import com.galroro.app.game.housie.activity.HousieGameActivity;

import decoration.SpacingItemDecoration;

public class HousieWinnersFragment extends BaseDialogFragment {

    private HousieGameActivity activity;

    public static HousieWinnersFragment newInstance() {
        // The bundle carries no values, so readArguments has nothing to read.
        Bundle args = new Bundle();
        HousieWinnersFragment fragment = new HousieWinnersFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void readArguments(Bundle _args) {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_housie_winners;
    }

    @Override
    protected void setupViews(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.winnersRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new SpacingItemDecoration(getActivity(), R.dimen.padding_small));
        // The adapter belongs to the activity, so the fragment must be attached to a
        // HousieGameActivity, or activity is null here.
        recyclerView.setAdapter(activity.winnersAdapter);
    }

    /**
     * The handler is bound to the view with id view, and a tap on it dismisses the dialog.
     */
    @OnClick(R.id.view)
    void onTouchOutside() {
        dismiss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof HousieGameActivity) {
            // With any other host, activity stays null.
            activity = (HousieGameActivity) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before onCreateDialog, which builds the dialog with this theme.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            // The window is stretched to the full screen so the semi-transparent background covers
            // everything behind the dialog.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setWindowAnimations(R.style.dialog_animation);
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawableResource(R.color.black_semi_transparent);
        }
        return dialog;
    }
}

package photopicker;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.List;

import app.galroro.R;

/**
 * The photo panel under the comment editor: it offers the device's gallery and camera and tells
 * its listener which source was chosen; the host starts the pick and attaches the result.
 */
public class PhotoPickerFragment extends Fragment {

    public enum PhotoSource {
        ANDROID_CHOOSE_PHOTO,
        ANDROID_CAPTURE_PHOTO
    }

    public interface PhotoPickerListener {
        void onImagesSelected(@NonNull List<Uri> imageUris);

        void onSourceSelected(@NonNull PhotoSource source);
    }

    @Nullable private PhotoPickerListener listener;

    public static PhotoPickerFragment newInstance(@Nullable PhotoPickerListener listener) {
        PhotoPickerFragment fragment = new PhotoPickerFragment();
        fragment.setListener(listener);
        return fragment;
    }

    public void setListener(@Nullable PhotoPickerListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_photo_picker_sources, container, false);
        view.findViewById(R.id.photoSourceGallery).setOnClickListener(v -> choose(PhotoSource.ANDROID_CHOOSE_PHOTO));
        view.findViewById(R.id.photoSourceCamera).setOnClickListener(v -> choose(PhotoSource.ANDROID_CAPTURE_PHOTO));
        return view;
    }

    private void choose(PhotoSource source) {
        if (listener != null) listener.onSourceSelected(source);
    }

    /** Brings the panel back to its first state each time it is shown. */
    public void reset() {
        if (getView() != null) getView().scrollTo(0, 0);
    }

    /** Lays the panel out again after its container changed height. */
    public void onContainerResized() {
        if (getView() != null) getView().requestLayout();
    }
}

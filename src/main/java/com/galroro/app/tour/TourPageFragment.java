/*
 * Builds one tour page from its index. newInstance stores the index in the fragment's arguments.
 * onCreateView reads it back, picks the title and text at that index from two string arrays, and
 * tags the page view with the index as a String.
 */
package com.galroro.app.tour;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.galroro.R;

/**
 * One tour page: its title and text. The page view's tag holds its index, which
 * TourActivity.transformPage reads to know which page it is moving.
 */
public class TourPageFragment extends Fragment {

    private static final String ARG_POSITION = "position";

    public static TourPageFragment newInstance(int position) {
        TourPageFragment fragment = new TourPageFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // requireArguments throws if the fragment was not made through newInstance. The index must
        // also lie inside both tour_titles and tour_texts, or the lookups below throw.
        int position = requireArguments().getInt(ARG_POSITION);
        View view = inflater.inflate(R.layout.tour_page, container, false);
        // The tag is text, not an int, so page 2 carries "2" and readers must compare or parse it
        // as a string.
        view.setTag(String.valueOf(position));
        ((TextView) view.findViewById(R.id.tourTitle)).setText(getResources().getStringArray(R.array.tour_titles)[position]);
        ((TextView) view.findViewById(R.id.tourText)).setText(getResources().getStringArray(R.array.tour_texts)[position]);
        return view;
    }
}

/*
 * Shows one pager page for each PostReaction in the list given to the constructor, where page i
 * lists the users of reactions.get(i). Each page's fragment receives those users flattened into
 * two parallel string lists, logins and medium image URLs, inside its arguments Bundle. When its
 * view is made, the fragment builds a vertical RecyclerView whose UsersAdapter binds row i from
 * index i of both lists. The list is held by reference, so its size at each getCount call sets the
 * number of pages.
 */
package adapters;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galroro.network.model.PostReaction;
import com.galroro.network.model.deals.User;
import com.galroro.util.view.DDImageView;

import java.util.ArrayList;
import java.util.List;

import app.galroro.R;

/**
 * One page per reaction of a comment, each listing the users who reacted with it.
 */
public class ReactionPagerAdapter extends FragmentStatePagerAdapter {

    private final ArrayList<PostReaction> reactions;

    public ReactionPagerAdapter(FragmentManager fragmentManager, ArrayList<PostReaction> reactions) {
        // With this behaviour only the page in view is moved to the resumed state; the other pages
        // stop at started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.reactions = reactions;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // FragmentStatePagerAdapter calls this only when it has no live fragment for the position,
        // so each call returns a new fragment.
        return ReactedUsersFragment.newInstance(reactions.get(position).getUsers());
    }

    @Override
    public int getCount() {
        return reactions.size();
    }

    /** The users of one reaction: avatar and login per row. */
    public static class ReactedUsersFragment extends Fragment {

        /**
         * Only plain strings go into the Bundle, so the arguments can be saved and restored with
         * the fragment's state.
         */
        static ReactedUsersFragment newInstance(@Nullable List<User> users) {
            ArrayList<String> logins = new ArrayList<>();
            ArrayList<String> images = new ArrayList<>();
            // A null user list gives two empty lists, so the page shows an empty list instead of
            // failing.
            if (users != null) {
                for (User user : users) {
                    logins.add(user.getLogin());
                    // Both lists gain one entry per user, in the same order, which keeps index i
                    // of logins and index i of images describing the same user.
                    images.add(user.getImageMedium());
                }
            }
            Bundle args = new Bundle();
            args.putStringArrayList("logins", logins);
            args.putStringArrayList("images", images);
            ReactedUsersFragment fragment = new ReactedUsersFragment();
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
            // The list is built in code with no layout file, and container is not used; the pager
            // attaches the returned view itself.
            RecyclerView list = new RecyclerView(inflater.getContext());
            list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
            Bundle args = requireArguments();
            list.setAdapter(new UsersAdapter(args.getStringArrayList("logins"), args.getStringArrayList("images")));
            return list;
        }
    }

    static class UsersAdapter extends RecyclerView.Adapter<UsersAdapter.UserHolder> {
        private final List<String> logins;
        private final List<String> images;

        UsersAdapter(List<String> logins, List<String> images) {
            this.logins = logins;
            this.images = images;
        }

        @NonNull
        @Override
        public UserHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new UserHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_reacted_user, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull UserHolder holder, int position) {
            holder.name.setText(logins.get(position));
            holder.avatar.loadImage(images.get(position));
        }

        @Override
        public int getItemCount() {
            // The row count comes from logins alone; newInstance always fills images to the same
            // length.
            return logins.size();
        }

        static class UserHolder extends RecyclerView.ViewHolder {
            final DDImageView avatar;
            final TextView name;

            UserHolder(View view) {
                super(view);
                avatar = view.findViewById(R.id.reactedUserImage);
                name = view.findViewById(R.id.reactedUserName);
            }
        }
    }
}

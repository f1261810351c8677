/*
 * Lets the player pick a claim for one ticket in a bottom sheet and checks the ticket's marked
 * cells against that claim before passing it on. newInstance packs the ticket id, the list
 * position and the ticket cells into arguments, and onCreate unpacks them. onViewCreated shows the
 * host's claimsAdapter and registers this fragment as its click listener. onItemClick then
 * validates each tapped claim with isClaimValid and either calls activity.claim and dismisses, or
 * shows a toast. The ticket is read as 27 cells in three rows of nine, and a number of -1 marks an
 * empty cell.
 */
package com.galroro.app.game.housie.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.galroro.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galroro.app.game.housie.activity.HousieGameActivity;
import com.galroro.app.game.housie.view.HousieClaimItem;
import com.galroro.app.game.housie.view.HousieTicketNumberItem;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import decoration.SpacingItemDecoration;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.ArrayList;

import model.UserGroup;

public class HousieClaimFragment extends BottomSheetDialogFragment implements FlexibleAdapter.OnItemClickListener {

    @BindView(R.id.claimRecyclerView)
    protected RecyclerView mClaimRecyclerView;

    private HousieGameActivity activity;

    /**
     * Both values are passed unchanged to activity.claim, and both default to -1 when the argument
     * is absent.
     */
    private int ticketId, position;
    /**
     * Cells are in row order: 0 to 8 are the top row, 9 to 17 the middle row and 18 to 26 the
     * bottom row.
     */
    private ArrayList<HousieTicketNumberItem> tickets;

    public static HousieClaimFragment newInstance(int ticketId, int position, ArrayList<HousieTicketNumberItem>list) {
        Bundle args = new Bundle();
        args.putInt("ticket_id", ticketId);
        args.putInt("position", position);
        // The list is stored under "topic_list"; onCreate reads it back with the same key.
        args.putParcelableArrayList("topic_list", list);
        HousieClaimFragment fragment = new HousieClaimFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Maps claim ids 1 to 7 to a check of the selected cells. Only cells whose number is not -1
     * take part. Any other id skips the switch and returns false.
     */
    private boolean isClaimValid(int _id) {
        boolean isValid = false;
        switch (_id) {
            case 1:
                // at least five numbers marked on the ticket
                int count = 0;
                // Empty cells are skipped even when selected. For example, four real numbers
                // selected gives false and five gives true.
                for (HousieTicketNumberItem item : tickets) {
                    if (item.getNumber() != -1 && item.selected) {
                        count = count + 1;
                    }
                }
                return count >= 5;
            case 2:
                // first and last number of the top and bottom rows
                ArrayList<HousieTicketNumberItem> topRow = new ArrayList<>();
                ArrayList<HousieTicketNumberItem> bottomRow = new ArrayList<>();
                // Collects the real numbers of the top row (cells 0 to 8) and the bottom row
                // (cells 18 to 26) in column order; the middle row is ignored.
                for (int i = 0; i < tickets.size(); i++) {
                    HousieTicketNumberItem item = tickets.get(i);
                    if (i < 9) {
                        if (item.getNumber() != -1) {
                            topRow.add(item);
                        }
                    } else if (i >= 18 && i < 27) {
                        if (item.getNumber() != -1) {
                            bottomRow.add(item);
                        }
                    }
                }
                // Both rows must hold at least one number, or get(0) throws
                // IndexOutOfBoundsException. Example: if the top row has numbers in columns 0, 3,
                // 5, 7 and 8, then cells 0 and 8 must be selected, and the inner ones need not be.
                return topRow.get(0).selected && topRow.get(topRow.size() - 1).selected && bottomRow.get(0).selected && bottomRow.get(bottomRow.size() - 1).selected;
            case 3:
                // every number of the top row
                for (int i = 0; i < 9; i++) {
                    HousieTicketNumberItem item = tickets.get(i);
                    if (item.getNumber() != -1) {
                        if (!item.selected) {
                            return false;
                        }
                    }
                }
                return true;
            case 4:
                // every number of the middle row
                for (int i = 9; i < 18; i++) {
                    HousieTicketNumberItem item = tickets.get(i);
                    if (item.getNumber() != -1) {
                        if (!item.selected) {
                            return false;
                        }
                    }
                }
                return true;
            case 5:
                // every number of the bottom row
                for (int i = 18; i < 27; i++) {
                    HousieTicketNumberItem item = tickets.get(i);
                    if (item.getNumber() != -1) {
                        if (!item.selected) {
                            return false;
                        }
                    }
                }
                return true;
            case 6:
            // Ids 6 and 7 share the same check over the whole ticket.
            case 7:
                // every number on the ticket
                for (int i= 0; i < tickets.size(); i++) {
                    HousieTicketNumberItem item = tickets.get(i);
                    if (item.getNumber() != -1) {
                        if (!item.selected) {
                            return false;
                        }
                    }
                }
                return true;
        }
        return isValid;
    }

    @Override
    public boolean onItemClick(View view, int i) {
        // Ignores taps that arrive when there is no host or the host is closing.
        if (activity == null || activity.isFinishing()) {
            return false;
        }
        if (activity.claimsAdapter == null) {
            return false;
        }
        // i is the adapter position; items that are not a HousieClaimItem are ignored.
        IFlexible item = activity.claimsAdapter.getItem(i);
        if (item instanceof HousieClaimItem) {
            UserGroup claim = ((HousieClaimItem) item).getClaim();
            if (claim == null) {
                return false;
            }

            // claim.id selects the rule that isClaimValid applies.
            if (isClaimValid(claim.id)) {
                activity.claim(ticketId, claim, position);
                // The sheet closes only after a valid claim; an invalid one leaves it open so
                // another claim can be chosen.
                dismiss();
            } else {
                Toast.makeText(getActivity(), "Invalid Claim", Toast.LENGTH_LONG).show();
            }
        }
        // Every path returns false.
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof HousieGameActivity) {
            activity = (HousieGameActivity) context;
        }
    }

    @OnClick(R.id.imageViewDismiss)
    void onClaimDismiss() {
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Missing values fall back to -1.
            ticketId = args.getInt("ticket_id", -1);
            position = args.getInt("position", -1);
            tickets = args.getParcelableArrayList("topic_list");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog d = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // Expanding the sheet once it is shown means the whole claim list is visible rather than
        // only the collapsed peek height.
        d.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                BottomSheetDialog d = (BottomSheetDialog) dialogInterface;

                // design_bottom_sheet is the Material container that holds the sheet's content.
                FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
                if (bottomSheet != null) {
                    BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }
        });
        return d;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_housie_claim_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come first, because it fills mClaimRecyclerView, which is used on the
        // next lines.
        ButterKnife.bind(this, view);

        mClaimRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mClaimRecyclerView.addItemDecoration(new SpacingItemDecoration(getActivity(), R.dimen.padding_small));
        mClaimRecyclerView.setAdapter(activity.claimsAdapter);
        // Registers this fragment for the adapter's item clicks, which is how onItemClick gets
        // called.
        activity.claimsAdapter.addListener(this);
    }
}

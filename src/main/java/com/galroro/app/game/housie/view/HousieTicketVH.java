/*
 * Binds one ticket layout by hand rather than as a RecyclerView holder. It owns a FlexibleAdapter
 * whose items are the same HousieTicketNumberItem objects kept in cells. A mark toggled through
 * the grid therefore shows up in cells, which getTicket() and the claim sheet read. cells is empty
 * until bindTicket() or bind() runs, so getTicket() called earlier clears the ticket's marks. The
 * banned flag lives on the ticket and is consulted on every click.
 */
package com.galroro.app.game.housie.view;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.galroro.R;

import com.galroro.app.game.housie.fragment.HousieClaimFragment;
import com.galroro.app.util.widget.DDTextView;
import com.galroro.network.model.Tickets;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import io.realm.RealmList;

import java.util.ArrayList;

/**
 * Holds one housie ticket view: a title and a 3 x 9 grid of HousieTicketNumberItem cells, -1
 * being a blank cell. bindTicket() only shows the ticket; bind() also lets the player mark
 * numbers and, through the claim button, open the claims for this ticket. position is the
 * ticket's index in its container, passed back with a claim.
 */
public class HousieTicketVH implements FlexibleAdapter.OnItemClickListener, View.OnClickListener {

    private final Context context;
    private final View view;
    private final Tickets ticket;
    private final int position;
    /**
     * Starts with no items; bindTicket() fills it.
     */
    private final FlexibleAdapter<IFlexible> adapter = new FlexibleAdapter<>(null);
    /**
     * Kept apart from the adapter so the marks can be read without going through adapter
     * positions.
     */
    private final ArrayList<HousieTicketNumberItem> cells = new ArrayList<>();

    public HousieTicketVH(Context context, View view, Tickets ticket, int position) {
        this.context = context;
        this.view = view;
        this.ticket = ticket;
        this.position = position;
    }

    public void bindTicket() {
        DDTextView title = view.findViewById(R.id.textViewTicket);
        // Titles count from 1, so the ticket at position 0 shows as ticket 1.
        title.setText(context.getString(R.string.housie_ticket_title, position + 1));
        cells.clear();
        if (ticket.getNumbers() != null) {
            for (Integer number : ticket.getNumbers()) {
                HousieTicketNumberItem cell = new HousieTicketNumberItem(context, number);
                // A cell starts marked only if its number is in selectedNumbers. A blank (-1) is
                // never marked, even if -1 appears in that list.
                cell.setSelected(ticket.getSelectedNumbers() != null && number != -1
                        && ticket.getSelectedNumbers().contains(number));
                cells.add(cell);
            }
        }
        // The adapter gets its own list, but of the same cell objects, so the marks stay shared
        // with cells.
        adapter.updateDataSet(new ArrayList<IFlexible>(cells));
        RecyclerView recyclerView = view.findViewById(R.id.ticketRecyclerView);
        // Nine columns: the 27 entries of a ticket fill 3 rows.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 9));
        recyclerView.setAdapter(adapter);
        showBanned();
    }

    public void bind() {
        bindTicket();
        // The click listener is added only here, so a ticket bound with bindTicket() alone cannot
        // be marked.
        adapter.addListener(this);
        View claimButton = view.findViewById(R.id.buttonClaim);
        if (claimButton != null) {
            claimButton.setOnClickListener(this);
        }
    }

    /**
     * The ticket with the numbers marked so far in selectedNumbers.
     */
    public Tickets getTicket() {
        // Rebuilds the marks from scratch in cell order, dropping blanks. Marked cells 5 and 23
        // give [5, 23], which replaces whatever selectedNumbers held.
        RealmList<Integer> selected = new RealmList<>();
        for (HousieTicketNumberItem cell : cells) {
            if (cell.selected && cell.getNumber() != -1) {
                selected.add(cell.getNumber());
            }
        }
        ticket.setSelectedNumbers(selected);
        return ticket;
    }

    public void setBanned(boolean banned) {
        ticket.setBanned(banned);
        showBanned();
    }

    private void showBanned() {
        // A banned ticket is drawn at 40% opacity and its claim button is disabled.
        view.setAlpha(ticket.getBanned() ? 0.4f : 1f);
        View claimButton = view.findViewById(R.id.buttonClaim);
        if (claimButton != null) {
            claimButton.setEnabled(!ticket.getBanned());
        }
    }

    /**
     * Marks or unmarks a number; blank cells and banned tickets take no marks.
     */
    @Override
    public boolean onItemClick(View itemView, int itemPosition) {
        IFlexible item = adapter.getItem(itemPosition);
        // Banned is read from the ticket at click time, so setBanned() takes effect at once.
        if (ticket.getBanned() || !(item instanceof HousieTicketNumberItem)) {
            return false;
        }
        HousieTicketNumberItem cell = (HousieTicketNumberItem) item;
        if (cell.getNumber() == -1) {
            return false;
        }
        // The mark is flipped on the shared cell object, then that one row is rebound to show it.
        cell.setSelected(!cell.selected);
        adapter.notifyItemChanged(itemPosition);
        return false;
    }

    @Override
    public void onClick(View v) {
        // The claim sheet needs a support fragment manager, so it does nothing when the context is
        // not an AppCompatActivity.
        if (ticket.getBanned() || !(context instanceof AppCompatActivity)) {
            return;
        }
        // Passes the live cells, so the claim sheet sees the marks as they are now.
        HousieClaimFragment fragment = HousieClaimFragment.newInstance(ticket.getId(), position, cells);
        fragment.show(((AppCompatActivity) context).getSupportFragmentManager(), fragment.getTag());
    }
}

package app.melvitro;

import androidx.annotation.NonNull;

import app.realm.RealmRepository;

import com.galroro.network.model.Tickets;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

/**
 * Housie tickets in tickets.realm, one row per ticket id; gameId is the game this repository
 * reads. The screens keep the numbers a player marked in each ticket's selectedNumbers.
 */
public class TicketRepository extends RealmRepository<Tickets> {

    private final int gameId;

    public TicketRepository(int gameId) {
        super("tickets");
        this.gameId = gameId;
    }

    @Override
    public RealmConfiguration openRealm() {
        return createConfiguration("tickets.realm");
    }

    public RealmResults<Tickets> getTickets() {
        return realm.where(Tickets.class).equalTo(Tickets.GAME_ID, gameId).findAll();
    }

    public void saveTicket(Tickets ticket) {
        saveTicket(ticket, false);
    }

    /**
     * Replaces the stored row of the ticket; a deferred save runs off the calling thread.
     */
    public void saveTicket(final Tickets ticket, boolean deferred) {
        Realm.Transaction transaction = new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                realm.insertOrUpdate(ticket);
            }
        };
        if (deferred) {
            realm.executeTransactionAsync(transaction);
        } else {
            realm.executeTransaction(transaction);
        }
    }
}

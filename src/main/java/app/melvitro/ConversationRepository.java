/*
 * Stores chat conversations and their messages in chats.realm through the realm field of
 * RealmRepository. Message writes tag each message with its conversation id, status and unread
 * flag. saveLastMessage then copies the message into the matching conversation record, so
 * conversation lists show the newest message. Reads return detached copies, except
 * getUnreadConversations, which returns live results tied to this repository's realm. Some writes
 * run synchronously on the caller's thread, while others use asynchronous transactions and return
 * before the data is stored.
 */
package app.melvitro;

import androidx.annotation.NonNull;

import app.crashreport.NoRecordException;
import app.realm.RealmRepository;
import app.realm.RealmSource;

import com.galroro.network.model.chat.Conversations;
import com.galroro.network.model.chat.LastMessage;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

public class ConversationRepository extends RealmRepository<Conversations> {

    public ConversationRepository() {
        // The name passed to the base class is fixed here rather than chosen by the caller.
        super("conversations");
    }

    @Override
    public RealmConfiguration openRealm() {
        return createConfiguration("chats.realm");
    }

    /**
     * Writes the message synchronously and then points its conversation at it. Any exception, from
     * either step, is printed and sent to Crashlytics rather than rethrown, so callers never see a
     * failure.
     */
    public void saveLastMessage(final LastMessage message, final String conversationId, final int status, final boolean unread) {
        try {
            if (realm == null || realm.isClosed()) {
                // This realm is unusable, so save through a fresh repository
                ConversationRepository repository = new ConversationRepository();
                repository.saveLastMessage(message, conversationId, status, unread);
                // The temporary repository is closed as soon as its save returns.
                repository.close();
            } else {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        message.setConversationId(conversationId);
                        message.setStatus(status);
                        message.setUnreadMessage(unread);
                        realm.insertOrUpdate(message);
                    }
                });

                // Runs only after the first transaction has committed, because updateLastMessage
                // opens its own transaction through saveConversation and Realm does not allow
                // nested transactions.
                updateLastMessage(conversationId, message, unread);
            }

        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Marks every message read and gives it status 11 inside a background transaction. The method
     * returns before the writes happen and reports neither success nor failure.
     */
    public void saveMessagesForConversation(final List<LastMessage> messages, final String conversationId) {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                for (LastMessage message : messages) {
                    message.setConversationId(conversationId);
                    message.setUnreadMessage(false);
                    message.setStatus(11);
                }

                realm.insertOrUpdate(messages);
            }
        });
    }

    /**
     * Same message write as saveLastMessage, but it leaves the conversation's last message
     * unchanged and does not catch exceptions.
     */
    public void saveLastMessageDeferred(final LastMessage message, final String conversationId, final int status, final boolean unread) {
        if (realm == null || realm.isClosed()) {
            ConversationRepository repository = new ConversationRepository();
            repository.saveLastMessageDeferred(message, conversationId, status, unread);
            repository.close();
        } else {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(@NonNull Realm realm) {
                    message.setConversationId(conversationId);
                    message.setStatus(status);
                    message.setUnreadMessage(unread);
                    realm.insertOrUpdate(message);
                }
            });
        }
    }

    /**
     * Returns a detached copy of the first conversation with this id. A missing or invalid record
     * throws NoRecordException instead of returning null.
     */
    public Conversations getConversation(String conversationId) throws NoRecordException {
        Conversations result = realm.where(Conversations.class)
                .equalTo("conversationId", conversationId)
                .findFirst();

        if (result != null && result.isManaged() && result.isLoaded() && result.isValid()) {
            return realm.copyFromRealm(result);
        } else {
            throw new NoRecordException();
        }
    }

    public List<LastMessage> getMessages(String conversationId) {
        // Newest first: the rows are sorted by createdAtInMillis descending before copying.
        RealmResults<LastMessage> results = realm.where(LastMessage.class)
                .equalTo("conversationId", conversationId)
                .findAll()
                .sort("createdAtInMillis", Sort.DESCENDING);

        return realm.copyFromRealm(results);
    }

    public RealmResults<Conversations> getUnreadConversations() {

        // Returns live managed results, not copies, so they follow later writes and must be used
        // on the thread that owns this realm. Conversations with no lastMessage are excluded even
        // when flagged unread.
        return realm.where(Conversations.class).isNotNull("lastMessage")
                .equalTo("unreadConversation", true)
                .findAll();
    }

    public List<LastMessage> getUnreadMessages(String conversationId) {
        RealmResults<LastMessage> results = realm.where(LastMessage.class)
                .equalTo("conversationId", conversationId).equalTo("unreadMessage", true)
                .findAll()
                .sort("createdAtInMillis", Sort.DESCENDING);

        return realm.copyFromRealm(results);
    }

    public int getUnreadCount() {
        // Counts unread conversations, not unread messages.
        return getUnreadConversations().size();
    }

    public void saveConversation(final Conversations conversation, boolean deferred) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                realm.insertOrUpdate(conversation);
            }
        });
    }

    public void saveConversationsWithCallback(@NonNull final List<Conversations> conversations, final RealmSource.Callback callback, boolean deferred) {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                realm.insertOrUpdate(conversations);
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(@NonNull Throwable error) {
                if (callback != null) {
                    callback.onError(error);
                }
            }
        });
    }

    public void saveConversations(final List<Conversations> conversations, boolean deferred) {
        saveConversationsWithCallback(conversations, null, deferred);
    }

    public void updateLastMessage(String conversationId, LastMessage message, boolean unread) {
        // Reads the stored conversation, edits a detached copy and writes it back in a synchronous
        // transaction. If no conversation has the id, nothing is written.
        Conversations conversations = realm.where(Conversations.class)
                .equalTo("conversationId", conversationId)
                .findFirst();

        if (conversations != null && conversations.isLoaded() && conversations.isManaged() && conversations.isValid()) {
            conversations = realm.copyFromRealm(conversations);
            conversations.setLastMessage(message);
            conversations.setReadUnreadStatus(unread);
            saveConversation(conversations, false);
        }
    }
}

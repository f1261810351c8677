/*
 * A chat conversation stored in Realm that also acts as a dialog for a chat list through IDialog.
 * The Realm proxy interface is implemented by hand, each realmGet$ or realmSet$ reading or writing
 * its plain field, and the IDialog methods go through those accessors instead of the fields. Two
 * conversations are equal when their conversationId values match. The string constants give field
 * names for queries, with dotted ones reaching into the linked lastMessage or recipientUser.
 */
package com.galroro.network.model.chat;

import com.galroro.network.model.chat.models.IDialog;
import com.galroro.network.model.chat.models.IUser;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_galroro_network_model_chat_ConversationsRealmProxyInterface;

import java.util.ArrayList;
import java.util.List;

public class Conversations extends RealmObject implements com_galroro_network_model_chat_ConversationsRealmProxyInterface, IDialog<LastMessage> {

    /**
     * These strings must match field names exactly; a dotted path such as
     * lastMessage.createdAtInMillis follows a link into another object's field.
     */
    public static final String CONVERSATION_ID = "conversationId";
    public static final String MESSAGE = "lastMessage";
    public static final String UNREAD_CONVERSATION = "unreadConversation";
    public static final String CREATED_AT = "lastMessage.createdAtInMillis";
    public static final String USER_ID = "recipientUser.appUserId";
    public static final String USER_NAME = "recipientUser.name";

    /**
     * These values are inverted from a count: getUnreadCount returns UNREAD, that is 0, when the
     * conversation is unread, and READ, 1, when it is read.
     */
    public static final int UNREAD =0;
    public static final int READ =1;

    @PrimaryKey
    public String conversationId;
    public LastMessage lastMessage;
    public RecipientUser recipientUser;
    public boolean unreadConversation;
    public String dateInString;

    public Conversations() {
        // Only Realm proxy subclasses implement RealmObjectProxy; for them the object context is
        // attached, while a plain new instance skips this.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public boolean equals(Object obj) {
        if(obj instanceof Conversations){
            Conversations o = (Conversations) obj;

            // Equality uses only the id, so two snapshots of one conversation with different last
            // messages count as equal.
            if(o.getId().equals(this.getId()))
                return true;

        }
        return false;
    }

    @Override
    public int hashCode() {
        String id = getId();
        // A null id hashes to 0, and non-null ids hash like their strings, matching the id-based
        // equals.
        return id != null ? id.hashCode() : 0;
    }

    @Override
    public String getId() {
        return realmGet$conversationId();
    }

    @Override
    public String getDialogPhoto() {
        // Without a recipient the photo is an empty string rather than null.
        if (realmGet$recipientUser() == null)
            return "";

        return realmGet$recipientUser().getImageUrl();
    }

    @Override
    public String getDialogName() {
        if (realmGet$recipientUser() != null) {
            return realmGet$recipientUser().getName();
        } else {
            // With no recipient a string of spaces is returned as the name instead of null.
            return "    ";
        }
    }

    @Override
    public List<? extends IUser> getUsers() {
        // A fresh empty list on every call; participants are not tracked here.
        return new ArrayList<>();
    }

    @Override
    public LastMessage getLastMessage() {
        return realmGet$lastMessage();
    }

    @Override
    public void setLastMessage(LastMessage message) {
        realmSet$lastMessage(message);
    }

    @Override
    public boolean getOnlineStatus() {
        // Short-circuits to false when there is no recipient, so getOnline is called only on a
        // present user.
        return realmGet$recipientUser() != null && realmGet$recipientUser().getOnline();
    }

    @Override
    public int getUnreadCount() {
        // Example: with unreadConversation true the result is 0; with false it is 1.
        return realmGet$unreadConversation() ? UNREAD : READ ; //0 to make inverse
    }

    @Override
    public void setReadUnreadStatus(boolean readUnreadStatus) {
        // The flag is stored as given, so passing true marks the conversation unread and
        // getUnreadCount then returns 0.
        realmSet$unreadConversation(readUnreadStatus);
    }

    /**
     * Each realmSet$ and realmGet$ below writes or reads the plain field of an unmanaged instance.
     */
    @Override
    public void realmSet$conversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    @Override
    public void realmSet$lastMessage(LastMessage lastMessage) {
        this.lastMessage = lastMessage;
    }

    @Override
    public void realmSet$recipientUser(RecipientUser recipientUser) {
        this.recipientUser = recipientUser;
    }

    @Override
    public void realmSet$unreadConversation(boolean unreadConversation) {
        this.unreadConversation = unreadConversation;
    }

    @Override
    public String realmGet$conversationId() {
        return conversationId;
    }

    @Override
    public LastMessage realmGet$lastMessage() {
        return lastMessage;
    }

    @Override
    public RecipientUser realmGet$recipientUser() {
        return recipientUser;
    }

    @Override
    public boolean realmGet$unreadConversation() {
        return unreadConversation;
    }
}

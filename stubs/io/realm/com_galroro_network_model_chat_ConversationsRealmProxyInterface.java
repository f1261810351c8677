// Stand-in for the accessor interface that Realm's annotation processor generates for the model
// com.galroro.network.model.chat.Conversations (the model implements it; its proxy class stays out, see README).
package io.realm;

import com.galroro.network.model.chat.LastMessage;
import com.galroro.network.model.chat.RecipientUser;

public interface com_galroro_network_model_chat_ConversationsRealmProxyInterface {
    String realmGet$conversationId();

    void realmSet$conversationId(String value);

    LastMessage realmGet$lastMessage();

    void realmSet$lastMessage(LastMessage value);

    RecipientUser realmGet$recipientUser();

    void realmSet$recipientUser(RecipientUser value);

    boolean realmGet$unreadConversation();

    void realmSet$unreadConversation(boolean value);
}

// Stand-in for the accessor interface that Realm's annotation processor generates for the model
// com.galroro.network.model.chat.Sender (the model implements it; its proxy class stays out, see README).
package io.realm;

public interface com_galroro_network_model_chat_SenderRealmProxyInterface {
    String realmGet$name();

    void realmSet$name(String value);

    String realmGet$imageUrl();

    void realmSet$imageUrl(String value);

    int realmGet$appUserId();

    void realmSet$appUserId(int value);
}

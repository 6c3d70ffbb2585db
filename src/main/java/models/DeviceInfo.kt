package models

/**
 * The transport a device registers with: a temporary registration, or a push token
 * (NotificarePushApi's registerTemporary and registerPushToken).
 */
public enum class DeviceInfo {
    TEMPORARY,
    PUSH_TOKEN,
}

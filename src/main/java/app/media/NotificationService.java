package app.media;

/**
 * The service ProviderSwitchFactory's case 9 hands ImageUploadViewModel; the code names no member
 * of it.
 */
public interface NotificationService {
}

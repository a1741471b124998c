package app.messages;

import java.util.ResourceBundle;

/**
 * The resource bundle where all of the ez-vcard messages are stored.
 */
public enum MessageBundle {
	/**
	 * There is a single instance, so the bundle is looked up once, when the enum is first used.
	 */
	INSTANCE;

	/**
	 * The message bundle.
	 */
	public final ResourceBundle messages = ResourceBundle.getBundle("ezvcard/messages");
}

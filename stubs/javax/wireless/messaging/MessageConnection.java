/*
 * Stand-in for the phone's messaging API (JSR 120, javax.wireless.messaging), which no registry
 * serves. Only what TienCanvas.sendMO calls; the phone supplies the real one. MicroEmulator opens
 * no "sms" connection, so no purchase is ever sent or paid.
 */
package javax.wireless.messaging;

import java.io.IOException;

import javax.microedition.io.Connection;

public interface MessageConnection extends Connection {
	String TEXT_MESSAGE = "text";

	Message newMessage(String type);

	void send(Message msg) throws IOException;
}

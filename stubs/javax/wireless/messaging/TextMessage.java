/*
 * Stand-in for the phone's messaging API (JSR 120, javax.wireless.messaging), which no registry
 * serves. Only what TienCanvas.sendMO calls; the phone supplies the real one.
 */
package javax.wireless.messaging;

public interface TextMessage extends Message {
	void setPayloadText(String data);
}

// Stand-in for Getui's pass-through message (com.igexin.sdk.message.GTTransmitMessage): its payload.
package com.igexin.sdk.message;

public class GTTransmitMessage {
    private byte[] payload;

    public GTTransmitMessage(byte[] payload) {
        this.payload = payload;
    }

    public byte[] getPayload() {
        return payload;
    }
}

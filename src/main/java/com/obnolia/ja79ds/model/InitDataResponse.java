/*
 * Plain data holder for a set of start-up values. It holds a static URL, force and back states,
 * three key, sign and id groups prefixed pay, we and im, a back face, a protocol URL, a file key,
 * a unique id and a face. Each getter and setter reads or writes its field directly, with no
 * validation or conversion. The fields are also public, so callers can bypass the accessors.
 */
package com.obnolia.ja79ds.model;

public class InitDataResponse {

    /**
     * This is the only field with an initial value. The others start as null or 0, so getStaticUrl
     * returns non-null until a caller sets null.
     */
    public String staticUrl = "";
    /**
     * forceState and backState are plain ints stored without any range check.
     */
    public int forceState;
    public String payKey;
    public String paySign;
    public String payId;
    public String weKey;
    public String weSign;
    public String weId;
    public int backState;
    public String backFace;
    public String protocolUrl;
    public String imKey;
    public String imId;
    public String imSign;
    public String fileKey;
    /**
     * uniqueId is the only long field and stays 0 until it is set.
     */
    public long uniqueId;
    public String face;

    public String getStaticUrl() {
        return staticUrl;
    }

    public void setStaticUrl(String staticUrl) {
        this.staticUrl = staticUrl;
    }

    public int getForceState() {
        return forceState;
    }

    public void setForceState(int forceState) {
        this.forceState = forceState;
    }

    public String getPayKey() {
        return payKey;
    }

    public void setPayKey(String payKey) {
        this.payKey = payKey;
    }

    public String getPaySign() {
        return paySign;
    }

    public void setPaySign(String paySign) {
        this.paySign = paySign;
    }

    public String getPayId() {
        return payId;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public String getWeKey() {
        return weKey;
    }

    public void setWeKey(String weKey) {
        this.weKey = weKey;
    }

    public String getWeSign() {
        return weSign;
    }

    public void setWeSign(String weSign) {
        this.weSign = weSign;
    }

    public String getWeId() {
        return weId;
    }

    public void setWeId(String weId) {
        this.weId = weId;
    }

    public int getBackState() {
        return backState;
    }

    public void setBackState(int backState) {
        this.backState = backState;
    }

    public String getBackFace() {
        return backFace;
    }

    public void setBackFace(String backFace) {
        this.backFace = backFace;
    }

    public String getProtocolUrl() {
        return protocolUrl;
    }

    public void setProtocolUrl(String protocolUrl) {
        this.protocolUrl = protocolUrl;
    }

    public String getImKey() {
        return imKey;
    }

    public void setImKey(String imKey) {
        this.imKey = imKey;
    }

    public String getImId() {
        return imId;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }

    public String getImSign() {
        return imSign;
    }

    public void setImSign(String imSign) {
        this.imSign = imSign;
    }

    public String getFileKey() {
        return fileKey;
    }

    public void setFileKey(String fileKey) {
        this.fileKey = fileKey;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public long getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(long uniqueId) {
        this.uniqueId = uniqueId;
    }
}

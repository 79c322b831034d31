package com.miriria.base_self_innovate.model;

/** A district; the app reads nothing of it. */
public class AreaListBean {
}

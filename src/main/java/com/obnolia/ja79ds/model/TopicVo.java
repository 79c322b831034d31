package com.obnolia.ja79ds.model;

import java.io.Serializable;

/** The topic of a post; the app reads nothing of it. */
public class TopicVo implements Serializable {
}

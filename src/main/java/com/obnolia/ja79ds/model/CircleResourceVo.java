/*
 * Serializable holder of a post picture's url, read through the Lombok getter.
 */
package com.obnolia.ja79ds.model;

import java.io.Serializable;

import lombok.Getter;

/** A post's picture. */
@Getter
public class CircleResourceVo implements Serializable {
    private String url;
}

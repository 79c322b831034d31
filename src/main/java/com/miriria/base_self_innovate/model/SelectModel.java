package com.miriria.base_self_innovate.model;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * One choice of a list dialog: its position and its text.
 */
@Getter
@AllArgsConstructor
public class SelectModel {
    private int pos;
    private String detail;
}

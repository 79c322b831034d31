package com.miriria.base_self_innovate.model;

import lombok.Getter;
import lombok.Setter;

/**
 * The app's configuration from the server; empty parts until it is loaded.
 */
@Getter
@Setter
public class ConfigResponse {
    private ConfigVo configVo = new ConfigVo();
    private TxImVo txImVo = new TxImVo();

    @Getter
    @Setter
    public static class ConfigVo {
        private String complaintTitle;
        private String complaintContent;
        private String freezeHint;
        private int greetSwitchState;
    }

    @Getter
    @Setter
    public static class TxImVo {
        private long sdkappid;
    }
}

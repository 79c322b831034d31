/*
 * Holds one public on/off flag, set when constructed.
 */
package app.common.flag;

public class Toggle {

    public boolean enabled;

    public Toggle(boolean enabled){
        this.enabled = enabled;

    }

    public boolean getEnabled() {
        return enabled;
    }
}

/*
 * A settings class that passes 0 to the base constructor and adds nothing else.
 */
package app.core;

public class DefaultSettings extends BaseSettings {
    public DefaultSettings() {
        super(0);
    }
}

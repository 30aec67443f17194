// Stand-in for Forge's screen-opening event.
package net.minecraftforge.client.event;

public class GuiOpenEvent {
    public Object gui;

    public GuiOpenEvent(Object gui) {
        this.gui = gui;
    }
}

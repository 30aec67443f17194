// Stand-in for the game's disconnected screen.
package net.minecraft.client.gui;

public class GuiDisconnected {
}

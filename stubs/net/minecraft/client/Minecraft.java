// Stand-in for the game's client.
package net.minecraft.client;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiIngame;

/**
 * One shared client whose world and player start null and whose overlay is created up front.
 */
public class Minecraft {
    private static final Minecraft instance = new Minecraft();

    public Object field_71441_e;
    public EntityPlayerSP field_71439_g;
    public GuiIngame field_71456_v = new GuiIngame();

    public static Minecraft func_71410_x() {
        return instance;
    }
}

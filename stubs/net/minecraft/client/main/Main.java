// Stand-in for the game with Forge: loads the mod, then ticks it once a line of input.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

import BelneNor.main;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiDisconnected;
import net.minecraft.client.gui.GuiMultiplayer;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class Main {
    public static void main(String[] args) throws IOException {
        new main().preInit(new FMLPreInitializationEvent(new File(args.length > 0 ? args[0] : "config")));
        Minecraft mc = Minecraft.func_71410_x();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.equals("join")) {
                mc.field_71439_g = new EntityPlayerSP();
                mc.field_71441_e = new Object();
            } else if (line.equals("leave")) {
                mc.field_71441_e = null;
            } else if (line.startsWith("title")) {
                mc.field_71456_v.displayTitle(line.substring(5).trim(), "");
            } else if (line.equals("disconnected")) {
                MinecraftForge.EVENT_BUS.post(new GuiOpenEvent(new GuiDisconnected()));
            } else if (line.equals("multiplayer")) {
                MinecraftForge.EVENT_BUS.post(new GuiOpenEvent(new GuiMultiplayer()));
            }
            // Each input line, even an unknown one, is followed by one START and one END tick,
            // whereas the game ticks on a timer with no input needed.
            for (TickEvent.Phase phase : TickEvent.Phase.values()) {
                MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(phase));
            }
        }
        System.exit(0);
    }
}

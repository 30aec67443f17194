/*
 * A client-only Forge mod that, at pre-init, reads a password from smartlog.cfg and registers a
 * listener for client ticks and screen changes. On each tick it reads the current on-screen title
 * through title_reader. When that title contains one of six keywords while mc.field_71441_e is
 * set, it sends "/login <password>" through field_71439_g. The static hasLoggedIn flag limits this
 * to one send while the matching title stays up. The flag is cleared when no keyword matches, or
 * when a disconnected or multiplayer screen opens while both fields are set.
 */
package BelneNor;

import java.io.File;
import java.util.Timer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiDisconnected;
import net.minecraft.client.gui.GuiMultiplayer;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

@Mod(modid = main.MODID, version = main.VERSION, name = main.MODID, clientSideOnly = true, acceptedMinecraftVersions = "[1.8.9]")
public class main {
    public static final String MODID = "BelneNor";
    public static final String VERSION = "1.0.0";

    /**
     * preInit must build this before calling loadConfig, which reads from it.
     */
    public static Configuration config;



    public static boolean enableTitleDetection;
    public static String targetTitle;
    /**
     * Filled by loadConfig, which falls back to "ChangeMe!" when the file has no entry; each tick
     * handler appends it to the chat command.
     */
    public static String password;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        File configFile = new File(event.getModConfigurationDirectory(), "smartlog.cfg");
        config = new Configuration(configFile);


        loadConfig();
        // getString marks the configuration as changed when it had to add a missing key, so the
        // file is written only when the entry was absent.
        if (config.hasChanged()) {
            config.save();
        }

        // A fresh EventHandler is registered, but its flag is static, so all instances share the
        // same state.
        MinecraftForge.EVENT_BUS.register(new EventHandler());

    }


    private void loadConfig() {

        // General settings
        password = config.getString("password", "general", "ChangeMe!", "Password for auto-login.");
    }

    private static Timer timer = new Timer();
    public static class EventHandler {
        /**
         * Static so the tick and screen handlers share it; true means the command already went out
         * for the title now on screen.
         */
        private static boolean hasLoggedIn = false; // Flag to track if /login was sent

        @SubscribeEvent
        public void onClientTick(TickEvent.ClientTickEvent event) {
            Minecraft mc = Minecraft.func_71410_x();

            // Only process in the END phase of the tick event
            if (event.phase != TickEvent.Phase.END) {
                // Client ticks fire in both START and END phases; without this check the body
                // would run twice per tick and could send twice.
                return;
            }

            // Null only when title_reader catches an access error; every keyword test below then
            // fails and the else branch clears the flag.
            String title = title_reader.getTitle();

            // Check if the player is on the server and the title contains "Login"
            if (title != null && title.contains("Login") && mc.field_71441_e != null) {
                System.out.println("Title detected: " + title);

                // Send /login <password> command if not already logged in
                if (!hasLoggedIn) {
                    // Sent once, then the flag blocks repeats until a tick shows no matching
                    // title.
                    Minecraft.func_71410_x().field_71439_g.func_71165_d("/login " + password);

                    System.out.println("Login command sent.");
                    hasLoggedIn = true; // Set the flag after the first login
                }
            }else if (title != null && title.contains("login") && mc.field_71441_e != null) {
                if(!hasLoggedIn) {
                    System.out.println("Title detected: " + title);
                    Minecraft.func_71410_x().field_71439_g.func_71165_d("/login " + password);
                    System.out.println("Login command sent.");
                    hasLoggedIn = true;
                }
            }else if (title != null && title.contains("LOGIN") && mc.field_71441_e != null) {
                if(!hasLoggedIn) {
                    System.out.println("Title detected: " + title);
                    Minecraft.func_71410_x().field_71439_g.func_71165_d("/login " + password);
                    System.out.println("Login command sent.");
                    hasLoggedIn = true;
                }
            }else if (title != null && title.contains("WELCOME") && mc.field_71441_e != null) {
                if(!hasLoggedIn) {
                    System.out.println("Title detected: " + title);
                    Minecraft.func_71410_x().field_71439_g.func_71165_d("/login " + password);
                    System.out.println("Login command sent.");
                    hasLoggedIn = true;
                }
            }else if (title != null && title.contains("Welcome") && mc.field_71441_e != null) {
                if(!hasLoggedIn) {
                    System.out.println("Title detected: " + title);
                    Minecraft.func_71410_x().field_71439_g.func_71165_d("/login " + password);
                    System.out.println("Login command sent.");
                    hasLoggedIn = true;
                }
            }else if (title != null && title.contains("welcome") && mc.field_71441_e != null) {
                if(!hasLoggedIn) {
                    System.out.println("Title detected: " + title);
                    Minecraft.func_71410_x().field_71439_g.func_71165_d("/login " + password);
                    System.out.println("Login command sent.");
                    hasLoggedIn = true;
                }
            } else {
                // Reset the flag if no login or welcome title is shown in a world
                hasLoggedIn = false;
            }

            // Reset the flag on disconnect
            if (mc.field_71439_g != null && mc.field_71441_e == null && hasLoggedIn) {
                hasLoggedIn = false;
                System.out.println("Player disconnected, resetting hasLoggedIn flag.");
            }
        }

        @SubscribeEvent
        public void onGuiOpen(GuiOpenEvent event) {
            Minecraft mc = Minecraft.func_71410_x();

            // Reset the flag if transitioning from in-game to the disconnected or multiplayer screen
            if (mc.field_71439_g != null && mc.field_71441_e != null) {
                // Runs only while both fields are set, so opening the multiplayer list from a menu
                // outside a world leaves the flag alone; a null event.gui fails instanceof and
                // resets nothing.
                if (event.gui instanceof GuiDisconnected || event.gui instanceof GuiMultiplayer) {
                    hasLoggedIn = false;
                    System.out.println("Transitioning to Disconnected or Multiplayer. Flag reset.");
                }
            }
        }
    }

}

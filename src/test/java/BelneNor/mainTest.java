/*
 * Tests the mod class main by driving the shared client singleton and the static event bus by
 * hand, then counting login commands in captured standard output. Before each test a new main is
 * pre-initialized with a fresh temporary config folder, output is redirected, a player and a world
 * object are set, and one END tick with an empty title is posted. tick sets the overlay title,
 * posts one client tick and returns the running total of login lines printed since setup, so each
 * assertion in a test includes the sends before it.
 */
package BelneNor;

import static net.minecraftforge.fml.common.gameevent.TickEvent.Phase.*;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.*;
import org.junit.rules.TemporaryFolder;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiDisconnected;
import net.minecraft.client.gui.GuiMultiplayer;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class mainTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Minecraft mc = Minecraft.func_71410_x();
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    @Before
    public void loadInWorld() {
        // preInit runs before output is redirected, so nothing it prints is counted by tick.
        new main().preInit(new FMLPreInitializationEvent(folder.getRoot()));
        System.setOut(new PrintStream(out));
        mc.field_71439_g = new EntityPlayerSP();
        mc.field_71441_e = new Object();
        tick("", END);
    }

    private int tick(String title, TickEvent.Phase phase) {
        mc.field_71456_v.displayTitle(title, "");
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(phase));
        // Limit -1 keeps a trailing empty piece, so a match at the very end still counts: the
        // output "<chat> /login ChangeMe!\n" splits into "" and "\n", giving 1.
        return out.toString().split("<chat> /login " + main.password, -1).length - 1;
    }

    @Test
    public void loadingWritesDefaultOrReadsSettings() throws Exception {
        assertEquals("general {\n    # Password for auto-login. [default: ChangeMe!]\n    S:password=ChangeMe!\n}\n\n",
                new String(Files.readAllBytes(new File(folder.getRoot(), "smartlog.cfg").toPath())));
        assertEquals("ChangeMe!", main.password);

        // A separate new folder makes this second preInit read the hand-written file rather than
        // the default one saved above.
        File settings = new File(folder.newFolder(), "smartlog.cfg");
        String text = "general {\n S:password=se=cret\n}\n";
        Files.write(settings.toPath(), text.getBytes());
        // The value is cut at its first '=', so "se=cret" keeps its second one, and the last
        // assertion checks that the file is not rewritten with comment lines.
        new main().preInit(new FMLPreInitializationEvent(settings.getParentFile()));
        assertEquals("se=cret", main.password);
        assertEquals(text, new String(Files.readAllBytes(settings.toPath())));
    }

    @Test
    public void loginTitleInWorldSendsLoginOnce() {
        assertEquals(0, tick("Please /login", START));
        // With no world, an END tick under the login title sends nothing.
        mc.field_71441_e = null;
        assertEquals(0, tick("Please /login", END));
        mc.field_71441_e = new Object();
        tick("Please /login", END);
        // Two in-world END ticks under the same title still total one send.
        assertEquals(1, tick("Please /login", END));
        tick("", END);
        // After an empty-title tick, a new non-empty title raises the total to 2.
        assertEquals(2, tick("Welcome back", END));
    }

    @Test
    public void disconnectedOrServerListScreenResetsLogin() {
        tick("Please /login", END);
        // Opening a screen of some other type leaves the count at 1 on the next login-title tick.
        MinecraftForge.EVENT_BUS.post(new GuiOpenEvent(new Object()));
        assertEquals(1, tick("Please /login", END));
        MinecraftForge.EVENT_BUS.post(new GuiOpenEvent(new GuiDisconnected()));
        assertEquals(2, tick("Please /login", END));
        MinecraftForge.EVENT_BUS.post(new GuiOpenEvent(new GuiMultiplayer()));
        assertEquals(3, tick("Please /login", END));
    }

    @Test
    public void titleReaderGivesOverlayTitles() {
        mc.field_71456_v.displayTitle("Welcome", "Log in");
        assertEquals("Welcome", title_reader.getTitle());
        assertEquals("Log in", title_reader.getSubTitle());
    }
}

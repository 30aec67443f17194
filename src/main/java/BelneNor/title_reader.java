/*
 * Reads the title and subtitle strings of the in-game GUI by reflection. The static block resolves
 * the two GuiIngame fields once, at class load. Each getter then reads its field from the object
 * held in field_71456_v.
 */
package BelneNor;

import java.lang.reflect.Field;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiIngame;

public class title_reader {

    /**
     * Stays null if the static lookup throws NoSuchFieldException.
     */
    private static Field titleField;
    private static Field subTitleField;

    static {
        try {
            // Access the fields via reflection once when the class is loaded
            titleField = GuiIngame.class.getDeclaredField("field_175201_x");
            titleField.setAccessible(true);
            subTitleField = GuiIngame.class.getDeclaredField("field_175202_y");
            subTitleField.setAccessible(true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    public static String getTitle() {
        try {
            // Get the current title using reflection
            return (String) titleField.get(Minecraft.func_71410_x().field_71456_v);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getSubTitle() {
        try {
            // Get the current subtitle using reflection
            return (String) subTitleField.get(Minecraft.func_71410_x().field_71456_v);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return null;
        }
    }
}

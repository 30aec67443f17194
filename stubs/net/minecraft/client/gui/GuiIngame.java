// Stand-in for the game's in-game overlay.
package net.minecraft.client.gui;

public class GuiIngame {
    private String field_175201_x;
    private String field_175202_y;

    public void displayTitle(String title, String subTitle) {
        field_175201_x = title;
        field_175202_y = subTitle;
    }
}

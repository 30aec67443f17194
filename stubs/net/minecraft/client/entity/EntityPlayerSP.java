// Stand-in for the game's player: chat goes to standard output.
package net.minecraft.client.entity;

public class EntityPlayerSP {
    public void func_71165_d(String message) {
        System.out.println("<chat> " + message);
    }
}

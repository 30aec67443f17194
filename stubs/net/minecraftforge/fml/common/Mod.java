// Stand-in for Forge's mod annotation.
package net.minecraftforge.fml.common;

public @interface Mod {
    String modid();
    String version();
    String name();
    boolean clientSideOnly();
    String acceptedMinecraftVersions();

    @interface EventHandler {
    }
}

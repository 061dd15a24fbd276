// Stand-in for Minecraft 1.16.5: a client side world (it records the particles blocks show).
package net.minecraft.client.world;

import net.minecraft.world.World;

public class ClientWorld extends World {
    public ClientWorld() { super(true); }
}

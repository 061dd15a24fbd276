// Stand-in for Minecraft 1.16.5: the order of ticks due in the same game tick (lower first).
package net.minecraft.world;

public enum TickPriority { EXTREMELY_HIGH, VERY_HIGH, HIGH, NORMAL, LOW, VERY_LOW, EXTREMELY_LOW }

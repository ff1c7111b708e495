// Stand-in for the game's block list.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Blocks f_50069_ = new Blocks();

    public Blocks m_49966_() {
        return this;
    }
}

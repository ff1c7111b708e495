/*
 * Declares the class Forge loads as mod dont_touch_grass.
 */
package de.pelverix.dont_touch_grass;

import net.minecraftforge.fml.common.Mod;

@Mod("dont_touch_grass")
public class DontTouchGrass {
}

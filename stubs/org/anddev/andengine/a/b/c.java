// Stand-in of the AndEngine game engine (obfuscated names kept), written from the game's calls only; no renderer.
package org.anddev.andengine.a.b;

import java.util.ArrayList;
import java.util.List;

/** Sound manager: the sounds loaded. */
public class c {
	public final List<a> sounds = new ArrayList<>();
}

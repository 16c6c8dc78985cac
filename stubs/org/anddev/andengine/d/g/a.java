// Stand-in of the AndEngine game engine (obfuscated names kept), written from the game's calls only; no renderer.
package org.anddev.andengine.d.g;

/** Text entity; the game only declares an array of it. */
public class a {
}

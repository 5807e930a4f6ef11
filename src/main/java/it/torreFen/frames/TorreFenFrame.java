/*
 * A frame type that passes its width and height straight to BordeLayoutFrame and adds nothing
 * else.
 */
package it.torreFen.frames;

import it.dravidex.frames.BordeLayoutFrame;

public class TorreFenFrame extends BordeLayoutFrame{

	private static final long serialVersionUID = 1L;

	public TorreFenFrame(int w, int h) {
		super(w, h);
	}
}

package com.RenveRex.SpacePopcorn_I15;

import java.awt.image.BufferedImage;

// Stand-in for mojo's Image: its frames and the handle they are drawn around (see bb_graphics).
class c_Image{
	/**
	 * Only frames and a handle here, unlike mojo's Image, which also offers Width, Height, Frames
	 * and SetHandle.
	 */
	BufferedImage[] m_frames;
	float m_handleX,m_handleY;
}

package com.RenveRex.SpacePopcorn_I15;

// Stand-in for mojo's Sound: the file it was loaded from (there is no sound device, see bb_audio).
class c_Sound{
	/**
	 * Only a path here, unlike mojo's Sound, which also offers Discard.
	 */
	String m_path;
}

package com.RenveRex.SpacePopcorn_I15;

//--------- APPLICATION CLASS ----------

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int			[] m_imgd = new int[300];
	int 		m_J_Font=0, m_n=0, m_KeyPadMouse=0;
	float		m_J_Scale_X=0, m_J_Scale_Y=0, m_J_Rot=0;

	//------------------------------------------ FONT RELATED -------------------

	public final int 	p_Text( float t_fx, float t_fy, String t_ftxt, float t_fc,float t_fcy){
		// a leading space is added to the text before measuring and drawing
		String s=" "+t_ftxt;
		int t_fv,t_fwt=0,t_fn,t_fl=0;
		float t_fw,t_fsx,t_fsy,t_fpx,t_fpy;

		//work out the total width of string of text(t_fwt)
		for (t_fn=0; t_fn <= s.length()-2; t_fn++){
			t_fv = s.charAt(t_fn)-32;

			//search for kerning characters
			t_fw=0;
			if (t_fv==140) {
				t_fn+=1; 
				t_fw=2;
			}
			if (t_fv==77 || t_fv==87){ 
				t_fw=2;
			}
			if (t_fv==45 || t_fv==55){ 
				t_fw=1;
			}
			if (t_fv==70 || t_fv==73 || t_fv==76){ 
				t_fw=-3;
			}
			if (t_fv==83 || t_fv==74 || t_fv==75 || t_fv==82 || t_fv==84 || t_fv==78 || t_fv==90 ){
				t_fw=-1;
			}	
			t_fwt+=(m_imgd[m_J_Font*3]+t_fw)*m_J_Scale_X;
		}

		t_fcy=t_fcy-1;
		//centre by the text width and the number of lines
		t_fpx=t_fx+(float)Math.sin((-m_J_Rot-90)	*bb_std_lang.D2R)*t_fwt*(t_fc/2);
		t_fpy=t_fy-(float)Math.cos((-m_J_Rot-90)	*bb_std_lang.D2R)*t_fwt*(t_fc/2);

		t_fpx=t_fpx+(float)Math.sin((-m_J_Rot)		*bb_std_lang.D2R)*(m_imgd[m_J_Font*3+1]*m_J_Scale_Y)*(t_fcy/2);
		t_fpy=t_fpy-(float)Math.cos((-m_J_Rot)		*bb_std_lang.D2R)*(m_imgd[m_J_Font*3+1]*m_J_Scale_Y)*(t_fcy/2);

		t_fsx=t_fpx;t_fsy=t_fpy;

		for (t_fn=0; t_fn <= s.length()-1; t_fn++){
			t_fv = s.charAt(t_fn) - 32;
			t_fw=0;

			// character 172 followed by a letter selects a special glyph
			if (t_fv==140)
			{ 
				t_fn+=1;
				t_fw=4; 
				t_fv=s.charAt(t_fn);
				switch (t_fv)
				{
				case 74:
					t_fv=96;
					break;
				case 75:
					t_fv=97;
					break;
				case 76:
					t_fv=98;
					break;
				case 73:
					t_fv=99;
					break;
				case 85:
					t_fv=100;
					t_fw=6;
					break;
				case 79:
					t_fv=101;
					t_fw=6;
					break;
				case 81:
					t_fv=102;
					break;
				case 69:
					t_fv=103;
					break;
				case 70:
					t_fv=104;
					break;
				case 87:
					t_fv=105;
					break;
				case 83:
					t_fv=106;
					break;
				case 65:
					t_fv=107;
					break;
				case 68:
					t_fv=108;
					break;
				}
				if (m_KeyPadMouse==0) t_fv+=16;
			}

			//search for kerning characters
			if (t_fv==77|| t_fv==87) t_fw=2;
			if (t_fv==45 || t_fv==55) t_fw=1;
			if (t_fv==70 || t_fv==73 || t_fv==76) t_fw=-3;
			if (t_fv==83 || t_fv==74|| t_fv==75 || t_fv==82 || t_fv==84|| t_fv==78|| t_fv==90) t_fw=-1;

			//check for \n
			if (s.charAt(t_fn)=='\\' && s.charAt(t_fn+1)=='n') {
				t_fn+=1; t_fv=-32;t_fl+=1;
				t_fpx=t_fsx+(float)Math.sin((-m_J_Rot+180)		*bb_std_lang.D2R)*((m_imgd[m_J_Font*3+1]+t_fw)*m_J_Scale_Y*t_fl);
				t_fpy=t_fsy-(float)Math.cos((-m_J_Rot+180)		*bb_std_lang.D2R)*((m_imgd[m_J_Font*3+1]+t_fw)*m_J_Scale_Y*t_fl);
			}
			//draw image
			if (t_fv>0 && t_fv<128) {
				p_DrawImg(m_J_Font,t_fpx,t_fpy,t_fv);
			}
			//add width of character to the position of the cursor (for the draw)
			if (t_fv>-32){
				t_fpx+=(float)Math.sin((-m_J_Rot+90)		*bb_std_lang.D2R)*((m_imgd[m_J_Font*3]+t_fw)*m_J_Scale_X);
				t_fpy-=(float)Math.cos((-m_J_Rot+90)		*bb_std_lang.D2R)*((m_imgd[m_J_Font*3]+t_fw)*m_J_Scale_X);		
			}
		}//for next loop
		return 0;
	}

	public final String p_rstr(int t_fn, int t_fd, String t_ftxt) {
		String t_fout = t_ftxt;
		for (m_n = 1; m_n <= t_fd; m_n++) {
			t_fout = t_fout + t_ftxt;
		}
		t_fout = t_fout + String.valueOf(t_fn);
		return bb_std_lang.slice(t_fout, -t_fd);
	}

	public final int p_SetRot(float t_fr) {
		m_J_Rot=-t_fr;
		return 0;
	}

}

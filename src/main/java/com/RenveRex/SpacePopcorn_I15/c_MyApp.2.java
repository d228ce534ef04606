package com.RenveRex.SpacePopcorn_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	float m_J_CLS_R=.0f;
	float m_J_CLS_G=.0f;
	float m_J_CLS_B=.0f;
	float m_J_CLS_A=.0f;
	float m_J_RetinaD=.0f;
	int[] m_imgd=new int[300];
	int[] m_but=new int[20];
	int[] m_Set=new int[25];
	int[] m_chan=new int[33];
	int m_sprtup=0;
	float[] m_sprt=new float[37500];
	int m_mdAll=0;
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];
	float m_J_ClipA=.0f;
	float m_J_ClipB=.0f;
	float m_J_ClipC=.0f;
	float m_J_ClipD=.0f;
	float m_J_Scale_X=.0f;
	float m_J_Scale_Y=.0f;
	float m_J_Rot=.0f;
	float m_J_R=.0f;
	float m_J_G=.0f;
	float m_J_B=.0f;
	float m_J_A=.0f;
	int m_J_Blend=0;
	int m_o=0;
	c_Sound[] m_sfx=new c_Sound[100];
	int m_LChan=0;
	public final int p_PlayKey(int t_fn,int t_fAllowStick,int t_fController){
		if(t_fController>-1){
			if(bb_.g_iCadeControls==0){
				switch(t_fn){
				case 0:
					if(bb_input.g_KeyDown(38)!=0 || bb_input.g_KeyDown(87)!=0 || bb_input.g_JoyDown(9,t_fController)!=0 || p_StickY(0,t_fController)<-.4f && t_fAllowStick==1 || m_but[0]!=0){
						return 1;
					}
					break;
				case 3:
					if(bb_input.g_KeyDown(37)!=0 || bb_input.g_KeyDown(65)!=0 || bb_input.g_JoyDown(8,t_fController)!=0 || p_StickX(0,t_fController)<-.4f && t_fAllowStick==1 || m_but[3]!=0){
						return 1;
					}
					break;
				case 5:
					if(bb_input.g_KeyDown(39)!=0 || bb_input.g_KeyDown(68)!=0 || bb_input.g_JoyDown(10,t_fController)!=0 || p_StickX(0,t_fController)>.4f && t_fAllowStick==1 || m_but[5]!=0){
						return 1;
					}
					break;
				case 8:
					if(bb_input.g_KeyDown(40)!=0 || bb_input.g_KeyDown(83)!=0 || bb_input.g_JoyDown(11,t_fController)!=0 || p_StickY(0,t_fController)>.4f && t_fAllowStick==1 || m_but[8]!=0){
						return 1;
					}
					break;
				case 10:
					if(bb_input.g_KeyDown(90)!=0 || bb_input.g_KeyDown(74)!=0 || bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || bb_input.g_JoyDown(0,t_fController)!=0 || m_but[10]!=0){
						return 1;
					}
					break;
				case 11:
					if(bb_input.g_KeyDown(88)!=0 || bb_input.g_KeyDown(75)!=0 || bb_input.g_KeyDown(17)!=0 || bb_input.g_JoyDown(1,t_fController)!=0 || m_but[11]!=0){
						return 1;
					}
					break;
				case 12:
					if(bb_input.g_KeyDown(67)!=0 || bb_input.g_KeyDown(76)!=0 || bb_input.g_KeyDown(16)!=0 || bb_input.g_JoyDown(2,t_fController)!=0 || m_but[12]!=0){
						return 1;
					}
					break;
				case 13:
					if(bb_input.g_KeyDown(86)!=0 || bb_input.g_KeyDown(73)!=0 || bb_input.g_JoyDown(3,t_fController)!=0 || m_but[13]!=0){
						return 1;
					}
					break;
				case 14:
					if(bb_input.g_KeyDown(66)!=0 || bb_input.g_KeyDown(85)!=0 || bb_input.g_JoyDown(4,t_fController)!=0 || m_but[14]!=0){
						return 1;
					}
					break;
				case 15:
					if(bb_input.g_KeyDown(78)!=0 || bb_input.g_KeyDown(79)!=0 || bb_input.g_JoyDown(5,t_fController)!=0 || m_but[15]!=0){
						return 1;
					}
					break;
				case 98:
					if(bb_.g_isOuya==0){
						if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(192)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || bb_input.g_JoyDown(6,t_fController)!=0 || bb_input.g_JoyDown(7,t_fController)!=0 || bb_input.g_JoyDown(14,t_fController)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0){
							return 1;
						}
					}else{
						if(bb_.g_isOuya==1){
							if(bb_input.g_KeyDown(27)!=0 || m_but[19]!=0 || bb_input.g_JoyDown(6,t_fController)!=0){
								return 1;
							}
						}
					}
					break;
				case 99:
					if(bb_.g_isOuya==0){
						if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(192)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || bb_input.g_JoyDown(6,t_fController)!=0 || bb_input.g_JoyDown(7,t_fController)!=0 || bb_input.g_JoyDown(14,t_fController)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0){
							return 1;
						}
					}else{
						if(bb_.g_isOuya==1){
							if(bb_input.g_KeyDown(27)!=0 || m_but[19]!=0 || bb_input.g_JoyDown(6,t_fController)!=0 || bb_input.g_JoyDown(7,t_fController)!=0){
								return 1;
							}
						}
					}
					break;
				}
			}
			if(bb_.g_iCadeControls==1){
				switch(t_fn){
				case 0:
					if(bb_input.g_KeyDown(38)!=0 || bb_input.g_JoyDown(9,t_fController)!=0 || m_but[0]!=0){
						return 1;
					}
					break;
				case 3:
					if(bb_input.g_KeyDown(37)!=0 || bb_input.g_JoyDown(8,t_fController)!=0 || m_but[3]!=0){
						return 1;
					}
					break;
				case 5:
					if(bb_input.g_KeyDown(39)!=0 || bb_input.g_JoyDown(10,t_fController)!=0 || m_but[5]!=0){
						return 1;
					}
					break;
				case 8:
					if(bb_input.g_KeyDown(40)!=0 || bb_input.g_JoyDown(11,t_fController)!=0 || m_but[8]!=0){
						return 1;
					}
					break;
				case 10:
					if(bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || bb_input.g_JoyDown(0,t_fController)!=0 || m_but[10]!=0){
						return 1;
					}
					break;
				case 11:
					if(bb_input.g_KeyDown(17)!=0 || bb_input.g_JoyDown(1,t_fController)!=0 || m_but[11]!=0){
						return 1;
					}
					break;
				case 12:
					if(bb_input.g_KeyDown(16)!=0 || bb_input.g_JoyDown(2,t_fController)!=0 || m_but[12]!=0){
						return 1;
					}
					break;
				case 13:
					if(bb_input.g_JoyDown(3,t_fController)!=0 || m_but[13]!=0){
						return 1;
					}
					break;
				case 14:
					if(bb_input.g_JoyDown(4,t_fController)!=0 || m_but[14]!=0){
						return 1;
					}
					break;
				case 15:
					if(bb_input.g_JoyDown(5,t_fController)!=0 || m_but[15]!=0){
						return 1;
					}
					break;
				case 99:
					if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || bb_input.g_JoyDown(7,t_fController)!=0 || bb_input.g_JoyDown(6,t_fController)!=0 || bb_input.g_JoyDown(14,t_fController)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0){
						return 1;
					}
					break;
				}
			}
		}
		if(t_fController==-1){
			if(bb_.g_iCadeControls==0){
				switch(t_fn){
				case 0:
					if(bb_input.g_KeyDown(38)!=0 || bb_input.g_KeyDown(87)!=0 || m_but[0]!=0){
						return 1;
					}
					break;
				case 3:
					if(bb_input.g_KeyDown(37)!=0 || bb_input.g_KeyDown(65)!=0 || m_but[3]!=0){
						return 1;
					}
					break;
				case 5:
					if(bb_input.g_KeyDown(39)!=0 || bb_input.g_KeyDown(68)!=0 || m_but[5]!=0){
						return 1;
					}
					break;
				case 8:
					if(bb_input.g_KeyDown(40)!=0 || bb_input.g_KeyDown(83)!=0 || m_but[8]!=0){
						return 1;
					}
					break;
				case 10:
					if(bb_input.g_KeyDown(90)!=0 || bb_input.g_KeyDown(74)!=0 || bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || m_but[10]!=0){
						return 1;
					}
					break;
				case 11:
					if(bb_input.g_KeyDown(88)!=0 || bb_input.g_KeyDown(75)!=0 || bb_input.g_KeyDown(17)!=0 || m_but[11]!=0){
						return 1;
					}
					break;
				case 12:
					if(bb_input.g_KeyDown(67)!=0 || bb_input.g_KeyDown(76)!=0 || bb_input.g_KeyDown(16)!=0 || m_but[12]!=0){
						return 1;
					}
					break;
				case 13:
					if(bb_input.g_KeyDown(86)!=0 || bb_input.g_KeyDown(73)!=0 || m_but[13]!=0){
						return 1;
					}
					break;
				case 14:
					if(bb_input.g_KeyDown(66)!=0 || bb_input.g_KeyDown(85)!=0 || m_but[14]!=0){
						return 1;
					}
					break;
				case 15:
					if(bb_input.g_KeyDown(78)!=0 || bb_input.g_KeyDown(79)!=0 || m_but[15]!=0){
						return 1;
					}
					break;
				case 99:
					if(bb_.g_isOuya==0){
						if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(192)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0){
							return 1;
						}
					}else{
						if(bb_.g_isOuya==1){
							return m_but[19];
						}
					}
					break;
				}
			}
			if(bb_.g_iCadeControls==1){
				switch(t_fn){
				case 0:
					if(bb_input.g_KeyDown(38)!=0 || m_but[0]!=0){
						return 1;
					}
					break;
				case 3:
					if(bb_input.g_KeyDown(37)!=0 || m_but[3]!=0){
						return 1;
					}
					break;
				case 5:
					if(bb_input.g_KeyDown(39)!=0 || m_but[5]!=0){
						return 1;
					}
					break;
				case 8:
					if(bb_input.g_KeyDown(40)!=0 || m_but[8]!=0){
						return 1;
					}
					break;
				case 10:
					if(bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || m_but[10]!=0){
						return 1;
					}
					break;
				case 11:
					if(bb_input.g_KeyDown(17)!=0 || m_but[11]!=0){
						return 1;
					}
					break;
				case 12:
					if(bb_input.g_KeyDown(16)!=0 || m_but[12]!=0){
						return 1;
					}
					break;
				case 13:
					return m_but[13];
				case 14:
					return m_but[14];
				case 15:
					return m_but[15];
				case 99:
					if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0){
						return 1;
					}
					break;
				}
			}
		}
		return 0;
	}
	public final int p_PlayKeyAll(int t_fn,int t_fAllowStick){
		int t_pressed=0;
		for(int t_i=0;t_i<=3;t_i=t_i+1){
			t_pressed+=p_PlayKey(t_fn,t_fAllowStick,t_i);
		}
		return t_pressed;
	}
	public final int p_ResetDraw(){
		m_J_Scale_X=1.0f;
		m_J_Scale_Y=1.0f;
		m_J_Rot=.0f;
		m_J_R=255.0f;
		m_J_G=255.0f;
		m_J_B=255.0f;
		m_J_A=1.0f;
		m_J_Blend=1;
		return 0;
	}
	public final int p_CLS2D(float t_r,float t_g,float t_b,float t_a){
		m_J_ClipA=.0f;
		m_J_ClipB=.0f;
		m_J_ClipC=bb_.g_jscrw;
		m_J_ClipD=bb_.g_jscrh;
		// -3717 stands for an omitted argument
		if(t_r>-3717.0f){
			m_J_CLS_R=t_r;
			m_J_CLS_G=t_g;
			m_J_CLS_B=t_b;
			m_J_CLS_A=t_a;
		}
		p_ResetDraw();
		m_sprtup=0;
		return 0;
	}
	public final int p_SetSize(float t_x,float t_y){
		m_J_Scale_X=t_x;
		m_J_Scale_Y=t_x;
		if(t_y>-3717.0f){
			m_J_Scale_Y=t_y;
		}
		return 0;
	}
	public final int p_DrawImg(int t_q,float t_x,float t_y,float t_ii){
		if(m_sprtup<37485){
			m_sprt[m_sprtup]=(float)t_q;
			m_sprt[m_sprtup+1]=t_x;
			m_sprt[m_sprtup+2]=t_y;
			m_sprt[m_sprtup+6]=t_ii;
			m_sprt[m_sprtup+4]=m_J_Scale_X;
			m_sprt[m_sprtup+5]=m_J_Scale_Y;
			m_sprt[m_sprtup+3]=m_J_Rot;
			m_sprt[m_sprtup+7]=m_J_A;
			m_sprt[m_sprtup+10]=m_J_R;
			m_sprt[m_sprtup+11]=m_J_G;
			m_sprt[m_sprtup+12]=m_J_B;
			m_sprt[m_sprtup+13]=(float)m_J_Blend;
			m_sprtup+=15;
		}
		return 0;
	}
	public final int p_Alpha(float t_a){
		m_J_A=t_a;
		return 0;
	}
	public final int p_SetCol(float t_r,float t_g,float t_b,float t_a){
		m_J_R=t_r;
		m_J_G=t_g;
		m_J_B=t_b;
		if(t_a>-3717.0f){
			m_J_A=t_a;
		}
		return 0;
	}
	public final int p_Rect(float t_x,float t_y,float t_w,float t_h){
		if(m_sprtup<37485){
			m_sprt[m_sprtup]=-3717.0f;
			m_sprt[m_sprtup+1]=t_x;
			m_sprt[m_sprtup+2]=t_y;
			m_sprt[m_sprtup+6]=.0f;
			m_sprt[m_sprtup+4]=t_w;
			m_sprt[m_sprtup+5]=t_h;
			m_sprt[m_sprtup+3]=m_J_Rot;
			m_sprt[m_sprtup+7]=m_J_A;
			m_sprt[m_sprtup+10]=m_J_R;
			m_sprt[m_sprtup+11]=m_J_G;
			m_sprt[m_sprtup+12]=m_J_B;
			m_sprt[m_sprtup+13]=(float)m_J_Blend;
			m_sprtup+=15;
		}
		return 0;
	}
	public final int p_Button(int t_q,float t_x,float t_y,int t_frm){
		p_DrawImg(t_q,t_x,t_y,(float)(t_frm));
		m_o=0;
		for(int t_i=0;t_i<=9;t_i=t_i+1){
			if(m_tx[t_i]>t_x-(float)(m_imgd[t_q*3])*m_J_RetinaD*m_J_Scale_X*.5f && m_tx[t_i]<(float)(m_imgd[t_q*3])*m_J_RetinaD*m_J_Scale_X*.5f+t_x && m_ty[t_i]>t_y-(float)(m_imgd[t_q*3+1])*m_J_RetinaD*m_J_Scale_Y*.5f && m_ty[t_i]<(float)(m_imgd[t_q*3+1])*m_J_RetinaD*m_J_Scale_Y*.5f+t_y){
				if(m_mdAll>0){
					m_o=1;
				}
			}
		}
		return m_o;
	}
	public final int p_PlaySFX(int t_id,float t_pitch,float t_volume,float t_panning){
		if(m_sfx[t_id]!=null){
			if(m_Set[5]==1 || m_Set[5]==2){
				m_LChan=(m_LChan+1)%24;
				if(m_LChan<0){
					m_LChan=0;
				}
				if(m_LChan>31){
					m_LChan=0;
				}
				bb_audio.g_StopChannel(m_chan[m_LChan]);
				bb_audio.g_PlaySound(m_sfx[t_id],m_chan[m_LChan],0);
				bb_audio.g_SetChannelRate(m_chan[m_LChan],t_pitch);
				bb_audio.g_SetChannelVolume(m_chan[m_LChan],t_volume);
				bb_audio.g_SetChannelPan(m_chan[m_LChan],t_panning);
			}
		}
		return 0;
	}
}

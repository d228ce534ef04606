package com.RenveRex.SpacePopcorn_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_GameMode=0;
	int m_GameType=0;
	int m_n=0;
	int m_sprtup=0;
	float[] m_sprt=new float[37500];
	int m_mx=0;
	int m_my=0;
	int m_mdAll=0;
	int m_mdAll2=0;
	int m_mdis=0;
	float m_J_Rot=0.0f;
	float m_J_R=0.0f;
	float m_J_G=0.0f;
	float m_J_B=0.0f;
	float m_J_A=0.0f;
	int m_J_Blend=0;
	int m_u=0;
	int m_wr=0;
	float m_ControlX=0.0f;
	float m_ControlY=0.0f;
	int m_mcx=0;
	int m_mcy=0;
	float m_ControlY2=0.0f;
	float m_ControlX2=0.0f;
	float[] m_plr=new float[512];
	float[] m_obj=new float[6120];
	int m_MostParticles=250;
	float[] m_Part=new float[5100];
	int m_Tutorial=0;
	// Queues an oval draw record (marker -3716) into the sprite buffer, 15 floats per record.
	public final int p_Oval(float t_fx,float t_fy,float t_fw,float t_fh){
		if(m_sprtup<37485){
			m_sprt[m_sprtup]=-3716.0f;
			m_sprt[m_sprtup+1]=t_fx;
			m_sprt[m_sprtup+2]=t_fy;
			m_sprt[m_sprtup+6]=0.0f;
			m_sprt[m_sprtup+4]=t_fw;
			m_sprt[m_sprtup+5]=t_fh;
			m_sprt[m_sprtup+3]=m_J_Rot;
			m_sprt[m_sprtup+7]=m_J_A;
			m_sprt[m_sprtup+10]=m_J_R;
			m_sprt[m_sprtup+11]=m_J_G;
			m_sprt[m_sprtup+12]=m_J_B;
			m_sprt[m_sprtup+13]=(float)(m_J_Blend);
			m_sprtup+=15;
		}
		return 0;
	}
	public final int p_WaitStart(int t_fn){
		p_CLS2D(40.0f,40.0f,80.0f,1.0f);
		m_u=(int)bb_.g_jscrw;
		if(bb_.g_jscrh<bb_.g_jscrw){
			m_u=(int)bb_.g_jscrh;
		}
		m_wr+=16;
		if(t_fn==1){
			m_n=0;
			while(m_n<=10){
				p_SetCol(250.0f,250.0f,250.0f,(float)(m_n)/10.0f);
				p_Oval(bb_.g_jscrw*0.5f+(float)Math.sin((m_wr+180+m_n*16)*bb_std_lang.D2R)*(float)(m_u)*0.25f,bb_.g_jscrh*0.5f-(float)Math.cos((m_wr+180+m_n*16)*bb_std_lang.D2R)*(float)(m_u)*0.25f,8.0f,8.0f);
				m_n+=1;
			}
		}
		p_SetCol(255.0f,255.0f,0.0f,0.8f);
		p_Oval(bb_.g_jscrw*0.5f,bb_.g_jscrh*0.5f,(float)(m_u)*0.3f,(float)(m_u)*0.3f);
		p_SetCol(250.0f,160.0f,60.0f,0.7f);
		p_Rect(0.0f,bb_.g_jscrh*0.4f,bb_.g_jscrw,bb_.g_jscrh*0.2f);
		p_ResetDraw();
		p_DrawImg(93,bb_.g_jscrw*0.5f,bb_.g_jscrh*0.48f,0.0f);
		if(t_fn==1){
			m_n=0;
			while(m_n<=10){
				p_SetCol(50.0f,50.0f,50.0f,(float)(m_n)/10.0f);
				p_Oval(bb_.g_jscrw*0.5f+(float)Math.sin((m_wr+m_n*16)*bb_std_lang.D2R)*(float)(m_u)*0.25f,bb_.g_jscrh*0.5f-(float)Math.cos((m_wr+m_n*16)*bb_std_lang.D2R)*(float)(m_u)*0.25f,8.0f,8.0f);
				m_n+=1;
			}
		}
		if(t_fn==0){
			p_SetSize(1.0f,-3717.0f);
			p_SetCol(0.0f,0.0f,0.0f,0.2f);
			p_Oval(bb_.g_jscrw*0.5f,bb_.g_jscrh*0.7f,136.0f,24.0f);
			p_Oval(bb_.g_jscrw*0.5f,bb_.g_jscrh*0.7f,132.0f,20.0f);
			p_Oval(bb_.g_jscrw*0.5f,bb_.g_jscrh*0.7f,128.0f,16.0f);
			p_SetSize(2.0f,-3717.0f);
			p_SetCol(255.0f,255.0f,255.0f,1.0f);
			p_Text(bb_.g_jscrw*0.5f,bb_.g_jscrh*0.7f,"Click to Start",1.0f,1.0f);
		}
		if(t_fn==0 && m_mdAll2>0 && (float)(m_mx)>bb_.g_jscrw*0.25f && (float)(m_my)>bb_.g_jscrh*0.25f && (float)(m_mx)<bb_.g_jscrw*0.75f && (float)(m_my)<bb_.g_jscrh*0.75f){
			m_mdis=1;
			m_GameMode=1;
			p_Reload();
			bb_app.g_SetUpdateRate(60);
		}
		return 0;
	}
	// Combines touch drag, stick and key input into m_ControlX/m_ControlY in the range -1..1.
	public final int p_AnalogueControl(){
		m_ControlX=0.0f;
		m_ControlY=0.0f;
		if(m_mdAll==0){
			m_mcx=-1;
		}
		if(m_mdAll>0){
			if(m_mcx>-1){
				m_ControlX=(float)(m_mx-m_mcx)/72.0f;
				m_ControlY=(float)(m_my-m_mcy)/72.0f;
				if(bb_math.g_Abs2(m_ControlX)<0.1f && bb_math.g_Abs2(m_ControlY)<0.1f){
					m_ControlX=0.0f;
					m_ControlY=0.0f;
				}
				if(m_mx<m_mcx-64){
					m_mcx-=4;
				}
				if(m_mx>m_mcx+64){
					m_mcx+=4;
				}
				if(m_my<m_mcy-64){
					m_mcy-=4;
				}
				if(m_my>m_mcy+64){
					m_mcy+=4;
				}
			}
			if(m_mcx<0){
				m_mcx=m_mx;
				m_mcy=m_my;
			}
			p_SetCol(0.0f,100.0f,250.0f,0.25f);
			p_Oval((float)(m_mcx),(float)(m_mcy),12.0f,12.0f);
			p_Oval((float)(m_mx),(float)(m_my),8.0f,8.0f);
		}
		if(bb_math.g_Abs2(p_StickX(0,0))>0.2f || bb_math.g_Abs2(p_StickY(0,0))>0.2f){
			m_ControlX=p_StickX(0,0);
			m_ControlY=p_StickY(0,0);
		}
		if(p_PlayKey(0,0,0)!=0){
			m_ControlY2-=0.15f;
			m_ControlY=m_ControlY2;
		}
		if(p_PlayKey(0,0,0)==0 && m_ControlY2<0.0f){
			m_ControlY2+=0.2f;
			if(m_ControlY2>0.0f){
				m_ControlY2=0.0f;
			}
			m_ControlY=m_ControlY2;
		}
		if(p_PlayKey(8,0,0)!=0){
			m_ControlY2+=0.15f;
			m_ControlY=m_ControlY2;
		}
		if(p_PlayKey(8,0,0)==0 && m_ControlY2>0.0f){
			m_ControlY2-=0.2f;
			if(m_ControlY2<0.0f){
				m_ControlY2=0.0f;
			}
			m_ControlY=m_ControlY2;
		}
		if(p_PlayKey(3,0,0)!=0){
			m_ControlX2-=0.15f;
			m_ControlX=m_ControlX2;
		}
		if(p_PlayKey(3,0,0)==0 && m_ControlX2<0.0f){
			m_ControlX2+=0.2f;
			if(m_ControlX2>0.0f){
				m_ControlX2=0.0f;
			}
			m_ControlX=m_ControlX2;
		}
		if(p_PlayKey(5,0,0)!=0){
			m_ControlX2+=0.15f;
			m_ControlX=m_ControlX2;
		}
		if(p_PlayKey(5,0,0)==0 && m_ControlX2>0.0f){
			m_ControlX2-=0.2f;
			if(m_ControlX2<0.0f){
				m_ControlX2=0.0f;
			}
			m_ControlX=m_ControlX2;
		}
		if(m_ControlX<-1.0f){
			m_ControlX=-1.0f;
		}
		if(m_ControlX>1.0f){
			m_ControlX=1.0f;
		}
		if(m_ControlY<-1.0f){
			m_ControlY=-1.0f;
		}
		if(m_ControlY>1.0f){
			m_ControlY=1.0f;
		}
		if(m_ControlX2<-1.0f){
			m_ControlX2=-1.0f;
		}
		if(m_ControlX2>1.0f){
			m_ControlX2=1.0f;
		}
		if(m_ControlY2<-1.0f){
			m_ControlY2=-1.0f;
		}
		if(m_ControlY2>1.0f){
			m_ControlY2=1.0f;
		}
		if((bb_math.g_Abs2(m_ControlX)>0.05f || bb_math.g_Abs2(m_ControlY)>0.05f) && bb_.g_DebugMode==1){
			p_SetCol(0.0f,180.0f,250.0f,0.5f);
			p_Oval(bb_.g_jscrw-64.0f,bb_.g_jscrh-64.0f,12.0f,12.0f);
			p_Oval(bb_.g_jscrw-64.0f+m_ControlX*52.0f,bb_.g_jscrh-64.0f+m_ControlY*52.0f,8.0f,8.0f);
		}
		return 0;
	}
	// Shortest signed step from t_ImAt to t_WantToGo on a wrapping range.
	public static int m_WhichWayDoIGo(float t_ImAt,float t_WantToGo,int t_BotLimit,int t_TopLimit){
		float t_out=.0f;
		float t_dip=(float)(t_TopLimit-t_BotLimit+1);
		t_ImAt=t_ImAt%t_dip;
		t_WantToGo=t_WantToGo%t_dip;
		if(t_WantToGo<0.0f){
			t_WantToGo+=t_dip;
		}
		if(t_ImAt<0.0f){
			t_ImAt+=t_dip;
		}
		float t_Difference=t_WantToGo-t_ImAt;
		t_Difference=t_Difference%t_dip;
		if(t_Difference<0.0f){
			t_Difference+=t_dip;
		}
		t_Difference+=(float)(t_BotLimit);
		t_out=t_Difference;
		if(t_Difference>(float)((t_TopLimit-t_BotLimit)/2+t_BotLimit)){
			t_out=0.0f-((float)(t_TopLimit-t_BotLimit)-t_Difference);
		}
		return (int)(t_out);
	}
	// Bullets use object slots 501..600.
	public final int p_AddBull(float t_fx,float t_fy,float t_fang,float t_fs,int t_ft){
		int t_f=0;
		t_f=-1;
		for(int t_fn=501;t_fn<=600;t_fn=t_fn+1){
			if(m_obj[t_fn*10]==0.0f){
				t_f=t_fn*10;
				t_fn=601;
			}
		}
		if(t_f>-1){
			m_obj[t_f+0]=2.0f;
			m_obj[t_f+1]=(float)Math.sin(bb_std_lang.D2R*t_fang)*8.0f+t_fx;
			m_obj[t_f+2]=t_fy-(float)Math.cos(bb_std_lang.D2R*t_fang)*8.0f;
			m_obj[t_f+3]=(float)Math.sin(bb_std_lang.D2R*t_fang)*t_fs;
			m_obj[t_f+4]=0.0f-(float)Math.cos(bb_std_lang.D2R*t_fang)*t_fs;
			m_obj[t_f+5]=t_fang;
			m_obj[t_f+6]=0.0f;
			m_obj[t_f+8]=(float)(t_ft);
			m_obj[t_f+9]=120.0f;
		}
		return 0;
	}
	public final int p_FreeParticle(){
		int t_f=0;
		t_f=-1;
		for(int t_fn=0;t_fn<=m_MostParticles;t_fn=t_fn+1){
			if(m_Part[t_fn*10]==0.0f){
				t_f=t_fn*10;
			}
		}
		return t_f;
	}
	public final int p_Rand(float t_fa,float t_fb){
		int t_fc=0;
		t_fc=(int)(Math.floor(bb_random.g_Rnd2(t_fa,0.99f+t_fb)));
		return t_fc;
	}
	// A direction or power of -3717 picks a random value.
	public final int p_ThrowParticle(float t_fx,float t_fy,int t_ftype,int t_fink,float t_fdirection,float t_fpower){
		if(t_fdirection==-3717.0f){
			t_fdirection=bb_random.g_Rnd2(0.0f,360.0f);
		}
		if(t_fpower==-3717.0f){
			t_fpower=bb_random.g_Rnd2(3.0f,8.0f);
		}
		int t_f=0;
		t_f=p_FreeParticle();
		if(t_f>-1){
			m_Part[t_f]=(float)(t_ftype);
			m_Part[t_f+1]=t_fx;
			m_Part[t_f+2]=t_fy;
			m_Part[t_f+3]=(float)Math.sin(bb_std_lang.D2R*t_fdirection)*t_fpower;
			m_Part[t_f+4]=0.0f-(float)Math.cos(bb_std_lang.D2R*t_fdirection)*t_fpower;
			m_Part[t_f+5]=bb_random.g_Rnd2(0.0f,360.0f);
			m_Part[t_f+6]=bb_random.g_Rnd2(-8.0f,8.0f);
			m_Part[t_f+7]=bb_random.g_Rnd2(0.7f,1.3f);
			m_Part[t_f+8]=(float)(t_fink);
			m_Part[t_f+9]=(float)(p_Rand(0.0f,255.0f));
		}
		return 0;
	}
	public final int p_AddRock(float t_fx,float t_fy,float t_fang){
		float t_fs=.0f;
		if(t_fang==-3717.0f){
			t_fang=bb_random.g_Rnd2(0.0f,360.0f);
		}
		t_fs=bb_random.g_Rnd2(0.2f,1.0f);
		int t_f=0;
		t_f=-1;
		for(int t_fn=0;t_fn<=500;t_fn=t_fn+1){
			if(m_obj[t_fn*10]==0.0f){
				t_f=t_fn*10;
				t_fn=501;
			}
		}
		if(t_f>-1){
			m_obj[t_f+0]=1.0f;
			m_obj[t_f+1]=t_fx;
			m_obj[t_f+2]=t_fy;
			m_obj[t_f+3]=(float)Math.sin(bb_std_lang.D2R*t_fang)*t_fs;
			m_obj[t_f+4]=0.0f-(float)Math.cos(bb_std_lang.D2R*t_fang)*t_fs;
			m_obj[t_f+5]=bb_random.g_Rnd2(0.0f,360.0f);
			m_obj[t_f+6]=bb_random.g_Rnd2(0.2f,3.0f);
			if(bb_random.g_Rnd2(0.0f,2.0f)<1.0f){
				m_obj[t_f+6]=0.0f-m_obj[t_f+6];
			}
			m_obj[t_f+7]=bb_random.g_Rnd2(0.0f,2.9f);
			m_obj[t_f+8]=0.0f;
		}
		return 0;
	}
	// Spawns a rock at a random spot away from the player.
	public final int p_AddARock(){
		int t_fx=0;
		int t_fy=0;
		float t_fang=.0f;
		float t_fs=.0f;
		int t_f=0;
		do{
			t_fx=(int)(bb_random.g_Rnd2(64.0f,bb_.g_jscrw-64.0f));
			t_fy=(int)(bb_random.g_Rnd2(64.0f,bb_.g_jscrh-64.0f));
		}while(!(bb_math.g_Abs2((float)(t_fx)-m_plr[1])>64.0f && bb_math.g_Abs2((float)(t_fy)-m_plr[2])>32.0f));
		t_fang=bb_random.g_Rnd2(0.0f,360.0f);
		t_fs=bb_random.g_Rnd2(0.2f,1.0f);
		t_f=-1;
		for(int t_fn=0;t_fn<=500;t_fn=t_fn+1){
			if(m_obj[t_fn*10]==0.0f){
				t_f=t_fn*10;
				t_fn=501;
			}
		}
		if(t_f>-1){
			m_obj[t_f+0]=1.0f;
			m_obj[t_f+1]=(float)(t_fx);
			m_obj[t_f+2]=(float)(t_fy);
			m_obj[t_f+3]=(float)Math.sin(bb_std_lang.D2R*t_fang)*t_fs;
			m_obj[t_f+4]=0.0f-(float)Math.cos(bb_std_lang.D2R*t_fang)*t_fs;
			m_obj[t_f+5]=bb_random.g_Rnd2(0.0f,360.0f);
			m_obj[t_f+6]=bb_random.g_Rnd2(0.2f,3.0f);
			if(bb_random.g_Rnd2(0.0f,2.0f)<1.0f){
				m_obj[t_f+6]=0.0f-m_obj[t_f+6];
			}
			m_obj[t_f+7]=bb_random.g_Rnd2(0.0f,2.9f);
			m_obj[t_f+8]=0.0f;
		}
		return 0;
	}
	public final int p_AddBonus(int t_ftype){
		int t_fx=0;
		int t_fy=0;
		int t_f=0;
		do{
			t_fx=(int)(bb_random.g_Rnd2(64.0f,bb_.g_jscrw-64.0f));
			t_fy=(int)(bb_random.g_Rnd2(64.0f,bb_.g_jscrh-64.0f));
			if(m_GameType==1 && m_Tutorial<4){
				t_fx=(int)(bb_random.g_Rnd2(64.0f,bb_.g_jscrw*0.5f));
			}
		}while(!(bb_math.g_Abs2((float)(t_fx)-m_plr[1])>64.0f && bb_math.g_Abs2((float)(t_fy)-m_plr[2])>32.0f));
		t_f=-1;
		for(int t_fn=0;t_fn<=500;t_fn=t_fn+1){
			if(m_obj[t_fn*10]==0.0f){
				t_f=t_fn*10;
				t_fn=501;
			}
		}
		if(t_f>-1){
			m_obj[t_f+0]=3.0f;
			m_obj[t_f+1]=(float)(t_fx);
			m_obj[t_f+2]=(float)(t_fy);
			m_obj[t_f+3]=0.0f;
			m_obj[t_f+4]=0.0f;
			m_obj[t_f+5]=bb_random.g_Rnd2(0.0f,360.0f);
			m_obj[t_f+6]=bb_random.g_Rnd2(0.2f,3.0f);
			if(bb_random.g_Rnd2(0.0f,2.0f)<1.0f){
				m_obj[t_f+6]=0.0f-m_obj[t_f+6];
			}
			m_obj[t_f+7]=(float)(t_ftype);
			m_obj[t_f+8]=-120.0f;
		}
		return 0;
	}
	public final int p_Ink(int t_fn,int t_fd){
		float t_fr=.0f;
		float t_fg=.0f;
		float t_fb=.0f;
		int t_5=t_fn;
		if(t_5==1){
			t_fr=1.0f;
			t_fg=0.1f;
			t_fb=0.1f;
		}else{
			if(t_5==2){
				t_fr=1.0f;
				t_fg=0.5f;
				t_fb=0.1f;
			}else{
				if(t_5==3){
					t_fr=1.0f;
					t_fg=1.0f;
					t_fb=0.1f;
				}else{
					if(t_5==4){
						t_fr=0.1f;
						t_fg=1.0f;
						t_fb=0.1f;
					}else{
						if(t_5==5){
							t_fr=0.1f;
							t_fg=1.0f;
							t_fb=1.0f;
						}else{
							if(t_5==6){
								t_fr=0.1f;
								t_fg=0.1f;
								t_fb=1.0f;
							}else{
								if(t_5==7){
									t_fr=0.5f;
									t_fg=0.1f;
									t_fb=1.0f;
								}else{
									if(t_5==8){
										t_fr=1.0f;
										t_fg=0.1f;
										t_fb=0.5f;
									}else{
										if(t_5==9){
											t_fr=1.0f;
											t_fg=1.0f;
											t_fb=1.0f;
										}else{
											t_fr=0.3f;
											t_fg=0.3f;
											t_fb=0.3f;
										}
									}
								}
							}
						}
					}
				}
			}
		}
		t_fr=t_fd*t_fr*255.0f;
		t_fg=t_fd*t_fg*255.0f;
		t_fb=t_fd*t_fb*255.0f;
		if(t_fr<0.0f){
			t_fr=0.0f;
		}
		if(t_fr>255.0f){
			t_fr=255.0f;
		}
		if(t_fg<0.0f){
			t_fg=0.0f;
		}
		if(t_fg>255.0f){
			t_fg=255.0f;
		}
		if(t_fb<0.0f){
			t_fb=0.0f;
		}
		if(t_fb>255.0f){
			t_fb=255.0f;
		}
		m_J_R=t_fr;
		m_J_G=t_fg;
		m_J_B=t_fb;
		return 0;
	}
}

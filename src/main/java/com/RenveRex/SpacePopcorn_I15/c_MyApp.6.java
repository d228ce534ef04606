package com.RenveRex.SpacePopcorn_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_GameType=0,m_Paused=0,m_n=0,m_v=0,m_w=0,m_b=0,m_g=0;
	int m_r=0,m_a=0,m_J_MusicPlaying=0,m_mdAll=0,m_mdis=0,m_kdis=0;
	float m_J_R=0.0f,m_J_G=0.0f,m_J_B=0.0f;
	int m_o=0,m_t=0,m_m=0,m_y=0,m_x=0,m_j=0,m_d=0;
	int m_u=0,m_Score=0;
	float m_scrx=0.0f,m_aimx=0.0f,m_scry=0.0f,m_aimy=0.0f,m_ControlX=0.0f,m_ControlY=0.0f;
	int m_EndofGame=0;
	float[] m_plr=new float[512];
	int m_fdis=0,m_fdel=0;
	float[] m_obj=new float[6120];
	int m_Health=0,m_q=0,m_MostParticles=250;
	float[] m_Part=new float[5100];
	int m_e=0,m_Tutorial=0,m_BonusDelay=0,m_Bonus=0;
	float m_lspin=0.0f;
	int m_ShowScore=0;
	int m_TutorialNext=0;
	public final int p_DoParticles(){
		p_ResetDraw();
		for(int t_t=0;t_t<=m_MostParticles;t_t=t_t+1){
			int t_pu=t_t*10;
			if(m_Part[t_pu]>0.0){
				m_Part[t_pu+1]=m_Part[t_pu+1]+m_Part[t_pu+3];
				m_Part[t_pu+2]=m_Part[t_pu+2]+m_Part[t_pu+4];
				m_Part[t_pu+5]=m_Part[t_pu+5]+m_Part[t_pu+6];
				p_SetRot(m_Part[t_pu+5]);
				if(m_Part[t_pu]==99.0){
					p_SetRot(0.0f);
				}
				p_Alpha(m_Part[t_pu+7]);
				if(m_Part[t_pu+7]>1.0){
					p_Alpha(1.0f);
				}
				p_SetSize(1.0f,(float)(-3717.0f));
				m_J_R=255.0f;
				m_J_G=255.0f;
				m_J_B=255.0f;
				p_Ink((int)m_Part[t_pu+8],1);
				if(m_Part[t_pu]>0.0 && m_Part[t_pu]<10.0){
					p_DrawImg(96,m_Part[t_pu+1]-m_scrx,m_Part[t_pu+2]-m_scry,m_Part[t_pu+9]);
				}
				if(m_Part[t_pu]==99.0){
					p_Text(m_Part[t_pu+1]-m_scrx,m_Part[t_pu+2]-m_scry,String.valueOf((int)m_Part[t_pu+9]),1.0f,1.0f);
				}
				m_Part[t_pu+7]=m_Part[t_pu+7]-0.01f;
				if(m_Part[t_pu]==2.0){
					m_Part[t_pu+7]=m_Part[t_pu+7]-0.02f;
				}
				if(m_Part[t_pu]==3.0){
					m_Part[t_pu+7]=m_Part[t_pu+7]-0.02f;
					m_Part[t_pu+3]=m_Part[t_pu+3]*0.9f;
					m_Part[t_pu+4]=m_Part[t_pu+4]*0.9f;
				}
				if(m_Part[t_pu+7]<0.0){
					m_Part[t_pu]=0.0f;
				}
			}
		}
		p_ResetDraw();
		return 0;
	}
	public final int p_StopTune(){
		bb_audio.g_StopMusic();
		m_J_MusicPlaying=0;
		return 0;
	}
	public final int p_Game(){
		p_CLS2D(40.0f,0.0f,0.0f,1.0f);
		m_scrx-=(m_scrx-m_aimx)/8.0f;
		m_scry-=(m_scry-m_aimy)/8.0f;
		p_AnalogueControl();
		p_ResetDraw();
		if(m_Paused==0 && m_EndofGame==0){
			m_plr[1]-=(m_plr[1]-m_plr[3])/4.0f;
			m_plr[2]-=(m_plr[2]-m_plr[4])/4.0f;
			m_x=(int)((m_plr[1]-m_plr[3])*320.0f);
			m_y=(int)((m_plr[2]-m_plr[4])*320.0f);
			m_plr[6]=(float)(Math.atan2((float)(-m_x),(float)(m_y))*bb_std_lang.R2D);
			if(bb_math.g_Abs(m_x)>32 || bb_math.g_Abs(m_y)>32){
				m_d=m_WhichWayDoIGo(m_plr[5],m_plr[6],0,359);
				if(m_d<-6){
					m_d=-6;
				}
				if(m_d>6){
					m_d=6;
				}
				m_plr[5]=m_plr[5]+(float)(m_d);
			}
		}
		p_SetRot(m_plr[5]);
		if(m_plr[1]<0.0f){
			m_plr[1]=m_plr[1]+bb_.g_jscrw;
			m_plr[3]=m_plr[3]+bb_.g_jscrw;
		}
		if(m_plr[2]<0.0f){
			m_plr[2]=m_plr[2]+bb_.g_jscrh;
			m_plr[4]=m_plr[4]+bb_.g_jscrh;
		}
		if(m_plr[1]>(float)(bb_.g_jscrw)){
			m_plr[1]=m_plr[1]-bb_.g_jscrw;
			m_plr[3]=m_plr[3]-bb_.g_jscrw;
		}
		if(m_plr[2]>(float)(bb_.g_jscrh)){
			m_plr[2]=m_plr[2]-bb_.g_jscrh;
			m_plr[4]=m_plr[4]-bb_.g_jscrh;
		}
		m_a=0;
		if(m_mdAll>0 || p_PlayKey(10,1,0)!=0 || p_PlayKey(11,1,0)!=0 || p_PlayKey(12,1,0)!=0){
			m_a=1;
		}
		if(m_mdis>0 || m_kdis>0){
			m_a=0;
		}
		if(m_fdis>0){
			m_fdis--;
		}
		if(m_a==0){
			m_fdis=0;
			m_fdel=14;
		}
		if(m_a==1 && m_fdis<1 && m_EndofGame==0 && m_GameType<3){
			m_fdis=m_fdel;
			m_fdel++;
			float t_fp=1.5f-((float)(m_fdel)-14.0f)*0.05f;
			if(t_fp<0.5f){
				t_fp=0.5f;
			}
			p_PlaySFX(1,t_fp,1.0f,0.0f);
			p_AddBull(m_plr[1],m_plr[2],m_plr[5],6.0f,0);
		}
		if(m_Paused==0 && m_EndofGame==0 && m_mdis==0 && m_kdis==0){
			m_plr[3]=m_plr[3]+m_ControlX*3.0f;
			m_plr[4]=m_plr[4]+m_ControlY*3.0f;
		}
		if(m_EndofGame==0){
			p_DrawImg(1,m_plr[1],m_plr[2],2.0f);
		}
		if(m_plr[10]>0.0 && m_EndofGame==0){
			m_plr[10]=m_plr[10]-1.0f;
			p_SetRot((m_plr[10]/3.0f)*(m_plr[10]/5.0f));
			p_SetSize(2.0f,(float)(-3717.0f));
			p_DrawImg(1,m_plr[1],m_plr[2],1.0f);
		}
		p_ResetDraw();
		m_j=0;
		m_r=0;
		m_w=0;
		m_v=-1;
		m_n=0;
		while(m_n<=600){
			m_o=m_n*10;
			if(m_obj[m_o]>0.0){
				if(m_Paused==0){
					m_obj[m_o+1]=m_obj[m_o+1]+m_obj[m_o+3];
					m_obj[m_o+2]=m_obj[m_o+2]+m_obj[m_o+4];
					if(m_obj[m_o+1]<0.0f){
						m_obj[m_o+1]=m_obj[m_o+1]+bb_.g_jscrw;
					}
					if(m_obj[m_o+2]<0.0f){
						m_obj[m_o+2]=m_obj[m_o+2]+bb_.g_jscrh;
					}
					if(m_obj[m_o+1]>(float)(bb_.g_jscrw)){
						m_obj[m_o+1]=m_obj[m_o+1]-bb_.g_jscrw;
					}
					if(m_obj[m_o+2]>(float)(bb_.g_jscrh)){
						m_obj[m_o+2]=m_obj[m_o+2]-bb_.g_jscrh;
					}
					m_obj[m_o+5]=(m_obj[m_o+5]+m_obj[m_o+6])%360.0f;
				}
				p_SetRot(m_obj[m_o+5]);
				if(m_obj[m_o]==1.0){
					m_r++;
					if(bb_math.g_Abs2(m_obj[m_o+1]-m_plr[1])<8.0f){
						if(bb_math.g_Abs2(m_obj[m_o+2]-m_plr[2])<8.0f){
							if(m_plr[10]<1.0){
								m_plr[10]=120.0f;
								m_Health-=1;
								p_PlaySFX(5,bb_random.g_Rnd2(0.8f,1.2f),1.0f,0.0f);
								m_q=0;
								while(m_q<=50){
									p_ThrowParticle(m_plr[1],m_plr[2],1,1,bb_random.g_Rnd3(360.0f),bb_random.g_Rnd2(0.5f,10.0f));
									m_q+=1;
								}
							}
						}
					}
					p_DrawImg(1,m_obj[m_o+1],m_obj[m_o+2],12.0f+m_obj[m_o+7]);
					m_m=501;
					while(m_m<=600){
						if(m_obj[m_m*10]>0.0){
							if(bb_math.g_Abs2(m_obj[m_m*10+1]-m_obj[m_o+1])<8.0f){
								if(bb_math.g_Abs2(m_obj[m_m*10+2]-m_obj[m_o+2])<8.0f){
									m_obj[m_o]=0.0f;
									m_obj[m_m*10]=0.0f;
									m_x=(int)(m_obj[m_o+1]);
									m_y=(int)(m_obj[m_o+2]);
									m_a=(int)(m_obj[m_m*10+5]);
									m_b=(int)(((float)(m_a))+bb_random.g_Rnd2(-45.0f,45.0f));
									p_AddRock((float)(m_x)+(float)Math.sin(((float)(m_b))*bb_std_lang.D2R)*6.0f,(float)(m_y)-(float)Math.cos(((float)(m_b))*bb_std_lang.D2R)*6.0f,(float)(m_b));
									m_b=(int)(((float)(m_a))+bb_random.g_Rnd2(-45.0f,45.0f));
									p_AddRock((float)(m_x)+(float)Math.sin(((float)(m_b))*bb_std_lang.D2R)*3.0f,(float)(m_y)-(float)Math.cos(((float)(m_b))*bb_std_lang.D2R)*3.0f,(float)(m_b));
									m_b=(int)(((float)(m_a))+bb_random.g_Rnd2(-45.0f,45.0f));
									if(m_GameType==3){
										if(bb_random.g_Rnd2(0.0f,5.0f)<1.0f){
											p_AddRock((float)(m_x)+(float)Math.sin(((float)(m_b))*bb_std_lang.D2R)*(6.0f*0.75f),(float)(m_y)-(float)Math.cos(((float)(m_b))*bb_std_lang.D2R)*(6.0f*0.75f),(float)(m_b));
										}
									}
									m_Score+=1;
									if(m_obj[m_m*10+8]==0.0 || bb_random.g_Rnd2(0.0f,3.0f)<1.0f){
										p_PlaySFX(4,bb_random.g_Rnd2(0.7f,1.3f),1.0f,0.0f);
									}
									m_e=0;
									while(m_e<=5){
										float t_fx=(float)(m_x);
										float t_fy=(float)(m_y);
										float t_fangle=(float)(m_a);
										p_ThrowParticle(t_fx,t_fy,2,9,t_fangle+bb_random.g_Rnd2(-16.0f,16.0f),bb_random.g_Rnd2(1.8f,3.6f));
										m_e+=1;
									}
								}
							}
						}
						m_m+=1;
					}
				}
				if(m_obj[m_o]==2.0){
					m_w++;
					if(m_obj[m_o+9]<15.0 && m_obj[m_o+9]>0.0){
						p_Alpha(m_obj[m_o+9]/15.0f);
					}
					p_DrawImg(1,m_obj[m_o+1],m_obj[m_o+2],3.0f);
					p_Alpha(1.0f);
				}
				if(m_obj[m_o]==3.0){
					m_j++;
					m_v=m_o;
					m_t=(int)(m_obj[m_o+7]);
					p_SetSize(1.5f,(float)(-3717.0f));
					if(m_t==1){
						p_SetRot(0.0f);
						m_u=1;
						p_DrawImg(1,m_obj[m_o+1]-1.0f,m_obj[m_o+2]-1.0f,6.0f);
					}
					if(m_t==2){
						p_SetRot(m_obj[m_o+5]*2.0f);
						m_u=2;
						p_DrawImg(1,m_obj[m_o+1]-1.0f,m_obj[m_o+2]-1.0f,7.0f);
					}
					p_SetSize(1.0f,(float)(-3717.0f));
					if(m_obj[m_o+8]>0.0){
						m_obj[m_o+8]=m_obj[m_o+8]+1.0f;
						p_ThrowParticle(m_obj[m_o+1],m_obj[m_o+2],3,9,15.0f*m_obj[m_o+8],bb_random.g_Rnd2(2.0f,4.0f));
						if(m_obj[m_o+8]>1.0){
							m_q=0;
							while(m_q<=500){
								if(m_q*10!=m_o){
									if(m_obj[m_q*10]==1.0){
										float t_fx2=m_obj[m_o+1]-m_obj[m_q*10+1];
										float t_fy2=m_obj[m_o+2]-m_obj[m_q*10+2];
										t_fx2=-t_fx2;
										t_fy2=-t_fy2;
										m_d=1;
										m_g=(int)((float)Math.sqrt(t_fx2*t_fx2+t_fy2*t_fy2));
										if(bb_math.g_Abs(m_g)>400){
											m_d=0;
										}
										if(t_fx2<-200.0f){
											t_fx2=-200.0f;
										}
										if(t_fx2>200.0f){
											t_fx2=200.0f;
										}
										if(t_fy2<-200.0f){
											t_fy2=-200.0f;
										}
										if(t_fy2>200.0f){
											t_fy2=200.0f;
										}
										if(bb_math.g_Abs2(t_fx2)<32.0f && bb_math.g_Abs2(t_fy2)<32.0f){
											m_obj[m_q*10]=0.0f;
											m_Score+=1;
											if(bb_random.g_Rnd2(0.0f,4.0f)<1.0f){
												p_PlaySFX(4,bb_random.g_Rnd2(0.7f,1.3f),1.0f,0.0f);
											}
										}
										if(m_obj[m_o+8]<120.0 && m_d==1){
											m_obj[m_q*10+3]=-(t_fx2/60.0f);
											m_obj[m_q*10+4]=-(t_fy2/60.0f);
										}
									}
								}
								m_q+=1;
							}
						}
					}
					p_SetSize(2.5f,(float)(-3717.0f));
					if(m_obj[m_o+8]<0.0){
						p_Alpha(0.8f);
						m_obj[m_o+8]=m_obj[m_o+8]+1.0f;
						if(m_obj[m_o+8]>0.0){
							m_obj[m_o+8]=0.0f;
						}
						m_obj[m_o+5]=m_obj[m_o+5]+(m_obj[m_o+8]/8.0f);
						p_SetSize(2.5f+((float)(bb_math.g_Abs2(m_obj[m_o+8]/8.0f))),(float)(-3717.0f));
					}
					p_SetRot(m_obj[m_o+5]);
					p_DrawImg(1,m_obj[m_o+1]-1.0f,m_obj[m_o+2]-1.0f,4.0f);
					p_SetSize(1.0f,(float)(-3717.0f));
					p_Alpha(1.0f);
					if(bb_math.g_Abs2(m_obj[m_o+1]-m_plr[1])<14.0f){
						if(bb_math.g_Abs2(m_obj[m_o+2]-m_plr[2])<14.0f){
							if(m_obj[m_o+8]==0.0){
								if(m_t==1){
									p_PlaySFX(2,1.0f,1.0f,0.0f);
									m_obj[m_o]=0.0f;
									m_x=(int)(m_obj[m_o+1]);
									m_y=(int)(m_obj[m_o+2]);
									m_m=0;
									while(m_m<=71){
										p_AddBull((float)(m_x),(float)(m_y),(float)(m_m*5),3.0f+bb_random.g_Rnd2(-0.1f,0.1f),2);
										m_m+=1;
									}
									if(m_Tutorial==2){
										m_Tutorial=3;
									}
								}
								if(m_t==2){
									p_PlaySFX(3,1.0f,1.0f,0.0f);
									m_obj[m_o+8]=1.0f;
									m_obj[m_o+6]=12.0f;
									if(m_Tutorial==3){
										m_Tutorial=4;
									}
								}
							}
						}
					}
					if(m_obj[m_o+8]>160.0f){
						m_obj[m_o]=0.0f;
					}
				}
				m_obj[m_o+9]=m_obj[m_o+9]-1.0f;
				if(m_obj[m_o+9]<0.0 && m_obj[m_o]==2.0){
					m_obj[m_o]=0.0f;
				}
			}
			m_n+=1;
		}
		if(m_r==0 && m_j==0){
			p_AddARock();
			if(m_GameType>1){
				p_AddARock();
			}
			if(m_GameType>2){
				p_AddARock();
				p_AddARock();
			}
		}
		m_BonusDelay-=1;
		if(m_j==0 && bb_random.g_Rnd2(0.0f,120.0f)<10.0 && m_BonusDelay<0){
			if(m_w<20){
				m_r=(int)(bb_random.g_Rnd2(0.0f,10.0f));
				m_e=1;
				m_Bonus=(m_Bonus+1)%3;
				m_BonusDelay=360;
				if(m_GameType==3){
					m_BonusDelay=180;
				}
				if(m_Bonus==0){
					m_e=2;
				}
				if(m_GameType==3){
					m_e=1;
					if(bb_random.g_Rnd2(0.0f,20.0f)>16.0){
						m_e=2;
					}
				}
				p_AddBonus(m_e);
			}
		}
		p_DoParticles();
		m_lspin=(m_lspin+1.0f)%129600.0f;
		m_ShowScore-=(m_ShowScore-m_Score)/6;
		if(bb_math.g_Abs(m_ShowScore-m_Score)<6){
			m_ShowScore=m_Score;
		}
		p_ResetDraw();
		p_SetCol(100.0f,255.0f,100.0f,0.8f);
		p_SetSize(2.0f,(float)(-3717.0f));
		p_Text(((float)bb_.g_jscrw/2.0f),16.0f,p_rstr(m_ShowScore,8,"0"),1.0f,1.0f);
		p_SetSize(1.0f,(float)(-3717.0f));
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		m_x=(int)(((float)bb_.g_jscrw/2.0f)+72.0f);
		m_y=10;
		m_n=0;
		while(m_n<=3){
			p_Alpha(1.0f);
			if(m_Health<m_n){
				p_Alpha(0.3f);
			}
			p_DrawImg(1,m_x,m_y,5.0f);
			m_x+=10;
			if(m_n==1){
				m_x=(int)(((float)bb_.g_jscrw/2.0f)+76.0f);
				m_y+=9;
			}
			m_n+=1;
		}
		if(m_GameType==1 && m_Tutorial<4){
			p_ResetDraw();
			m_TutorialNext-=1;
			if(m_Score>0 && m_Tutorial<2){
				m_Tutorial=2;
			}
			if(m_TutorialNext<0){
				if(m_Tutorial==0){
					m_TutorialNext=360;
					m_Tutorial=1;
				}
				if(m_Tutorial==1 && m_Score>0){
					m_TutorialNext=360;
					m_Tutorial=2;
				}
			}
			if(m_Tutorial==0 || m_Tutorial==1){
				p_Text(8.0f+m_plr[1],m_plr[2]-4.0f,"This is You",0.0f,0.0f);
				p_Text(8.0f+m_obj[1],m_obj[2]-4.0f,"This is some Popcorn",0.0f,0.0f);
				if(m_Tutorial==1){
					p_Text(8.0f+m_obj[1],4.0f+m_obj[2],"Shoot the Popcorn",0.0f,0.0f);
				}
				m_BonusDelay=180;
			}
			if(m_Tutorial==2 && m_v>-1){
				p_Text(8.0f+m_obj[m_v+1],m_obj[m_v+2]-4.0f,"This is a Bomb",0.0f,0.0f);
				p_Text(8.0f+m_obj[m_v+1],4.0f+m_obj[m_v+2],"Fly into it!",0.0f,0.0f);
			}
			if(m_Tutorial==3 && m_v>-1 && m_u==2){
				p_Text(8.0f+m_obj[m_v+1],m_obj[m_v+2]-4.0f,"This one is a",0.0f,0.0f);
				p_Text(8.0f+m_obj[m_v+1],4.0f+m_obj[m_v+2],"Gravity-Well",0.0f,0.0f);
			}
		}
		if(m_Health<0){
			m_EndofGame=1;
			p_StopTune();
		}
		return 0;
	}
}

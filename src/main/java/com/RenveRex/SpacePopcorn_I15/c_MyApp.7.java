package com.RenveRex.SpacePopcorn_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete
{
	int m_GameMode;
	c_JMPlayer m_MusicPlayer;
	int m_GameType;
	int m_MenuIn;
	int m_Paused;
	int m_PausedMove;
	int m_PausedIn;
	int m_PausedMenu;
	int m_n;
	int[] m_Set;
	int[] m_High;
	int m_Orientation;
	int m_J_MusicPlaying;
	int[] m_td;
	int[] m_tx;
	int[] m_ty;
	int m_mdis;
	int m_kdis;
	int m_OptionsOn;
	int m_m;
	float m_CogSpin;
	int m_y;
	int m_x;
	int m_Score;
	int m_Ending;
	c_MyApp()
	{
		m_GameMode=0;
		m_MusicPlayer=(new c_JMPlayer()).m_JMPlayer_new();
		m_GameType=0;
		m_MenuIn=0;
		m_Paused=0;
		m_PausedMove=0;
		m_PausedIn=0;
		m_PausedMenu=0;
		m_n=0;
		m_Set=new int[25];
		m_High=new int[150];
		m_Orientation=0;
		m_J_MusicPlaying=0;
		m_td=new int[10];
		m_tx=new int[10];
		m_ty=new int[10];
		m_mdis=0;
		m_kdis=0;
		m_OptionsOn=0;
		m_m=0;
		m_CogSpin=.0f;
		m_y=0;
		m_x=0;
		m_Score=0;
		m_Ending=0;
		m_scrx=.0f;
		m_aimx=.0f;
		m_scry=.0f;
		m_aimy=.0f;
		m_EndofGame=0;
		m_plr=new float[512];
		m_obj=new float[6120];
		m_Health=0;
		m_MostParticles=250;
		m_Part=new float[5100];
		m_Tutorial=0;
		m_BonusDelay=0;
		m_Bonus=0;
		m_TutorialNext=0;
		m_MostStars=100;
		m_Star=new float[5100];
	}
	public final int p_MouseIn_Centered(float t_xx,float t_yy,float t_dx,float t_dy)
	{
		int t_mins=0;
		for(int i=0;i<=9;i = i + 1){
			if(m_td[i]!=0 && m_tx[i]>t_xx-t_dx*.5f && m_ty[i]>t_yy-t_dy*.5f && m_tx[i]<t_dx*.5f+t_xx && m_ty[i]<t_dy*.5f+t_yy){
				t_mins=1;
			}
		}
		return t_mins;
	}
	public final int p_PauseMenu()
	{
		p_ResetDraw();
		p_SetCol(.0f,.0f,.0f,(float)bb_math.g_Abs(m_PausedIn)/(bb_.g_jscrh*.8f));
		p_Rect(.0f,.0f,(float)bb_.g_jscrw,(float)bb_.g_jscrh);
		if(m_PausedMove==1 && (float)m_PausedIn<(float)bb_.g_jscrh/2.0f){
			m_PausedIn+=24;
		}
		if(m_PausedMove==-1 && m_PausedIn>-64){
			m_PausedIn-=24;
		}
		if(m_PausedMove==-1 && m_PausedIn<-32){
			m_Paused=0;
		}
		p_ResetDraw();
		if(m_Orientation==1){
			p_SetCol(255.0f,255.0f,10.0f,.6f);
			p_Rect((float)bb_.g_jscrw/2.0f-128.0f,(float)(m_PausedIn-64),256.0f,8.0f);
			p_SetCol(255.0f,150.0f,10.0f,.7f);
			p_Rect((float)bb_.g_jscrw/2.0f-140.0f,(float)(m_PausedIn-52),280.0f,104.0f);
			p_SetCol(10.0f,150.0f,255.0f,.6f);
			p_Rect((float)bb_.g_jscrw/2.0f-128.0f,(float)(m_PausedIn+56),256.0f,8.0f);
		}
		if(m_Orientation==0){
			p_SetCol(255.0f,255.0f,10.0f,.6f);
			p_Rect((float)bb_.g_jscrw/2.0f-96.0f,(float)(m_PausedIn-92),192.0f,8.0f);
			p_SetCol(255.0f,150.0f,10.0f,.7f);
			p_Rect((float)bb_.g_jscrw/2.0f-128.0f,(float)(m_PausedIn-80),256.0f,160.0f);
			p_SetCol(10.0f,150.0f,255.0f,.6f);
			p_Rect((float)bb_.g_jscrw/2.0f-96.0f,(float)(m_PausedIn+84),192.0f,8.0f);
		}
		if(bb_.g_isOuya==1){
			p_ResetDraw();
			p_SetSize(2.0f,-3717.0f);
			p_Text((float)bb_.g_jscrw/2.0f,(float)(m_PausedIn-150),"L1 <      Overscan      > R1",1.0f,1.0f);
			p_SetCol(.0f,128.0f,255.0f,.5f);
			p_SetSize(1.0f,-3717.0f);
			p_Rect((float)bb_.g_jscrw/2.0f-128.0f,(float)(m_PausedIn-154),256.0f,9.0f);
			p_SetCol(255.0f,255.0f,.0f,.75f);
			p_Rect((float)bb_.g_jscrw/2.0f-132.0f+(float)m_Set[14]*2.67f,(float)(m_PausedIn-158),8.0f,16.0f);
			if(p_MouseIn_Centered((float)bb_.g_jscrw/2.0f,(float)(m_PausedIn-158),256.0f,16.0f)!=0 && m_mdis==0){
				m_mdis=1;
				p_PlaySFX(98,1.0f,1.0f,.0f);
				if(bb_.g_overscan>1.0f){
					m_Set[14]=1;
				}
				if(bb_.g_overscan<32.0f){
					m_Set[14]=96;
				}
			}
			if(p_PlayKeyAll(14,1)!=0 && m_kdis==0 && m_Set[14]>0){
				m_Set[14]=m_Set[14]-16;
				m_kdis=1;
			}
			if(p_PlayKeyAll(15,1)!=0 && m_kdis==0 && m_Set[14]<96){
				m_Set[14]=m_Set[14]+16;
				m_kdis=1;
			}
			if(m_Set[14]<1){
				m_Set[14]=1;
			}
			if(m_Set[14]>96){
				m_Set[14]=96;
			}
			bb_.g_overscan=(float)m_Set[14];
		}
		p_SetSize(2.0f,-3717.0f);
		p_SetCol(50.0f,50.0f,250.0f,1.0f);
		if(p_Button(97,(float)bb_.g_jscrw/2.0f,(float)m_PausedIn,3)!=0 && m_mdis==0){
			m_Paused=1;
			m_PausedMove=-1;
			m_mdis=1;
			p_PlaySFX(98,1.0f,0.5f,.0f);
		}
		if(m_PausedMenu==0){
			p_SetSize(2.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,100.0f,1.0f);
			p_DrawImg(97,(float)bb_.g_jscrw/2.0f,(float)m_PausedIn,6.0f);
			if(p_PlayKeyAll(10,1)!=0 && m_kdis==0){
				m_Paused=1;
				m_PausedMove=-1;
				m_kdis=1;
				p_PlaySFX(98,1.0f,0.5f,.0f);
			}
			if((p_PlayKeyAll(3,1)!=0 || p_PlayKeyAll(0,1)!=0) && m_kdis==0){
				m_PausedMenu=-1;
				m_kdis=1;
				p_PlaySFX(98,0.8f,0.5f,.0f);
			}
			if(p_PlayKeyAll(5,1)!=0 && m_kdis==0){
				m_PausedMenu=1;
				m_kdis=1;
				p_PlaySFX(98,1.2f,0.5f,.0f);
			}
		}
		p_SetSize(2.0f,-3717.0f);
		p_SetCol(255.0f,50.0f,50.0f,1.0f);
		m_x=(int)((float)bb_.g_jscrw/2.0f-140.0f);
		m_y=m_PausedIn-64;
		if(m_Orientation==0){
			m_x=(int)((float)bb_.g_jscrw/2.0f-96.0f);
			m_y=m_PausedIn-96;
		}
		if(p_Button(97,m_x,m_y,1)!=0 && m_mdis==0){
			m_Paused=0;
			m_PausedMove=-1;
			m_PausedIn=-64;
			m_EndofGame=1;
			m_mdis=1;
			p_PlaySFX(98,0.5f,0.5f,.0f);
		}
		if(m_PausedMenu==-1){
			p_SetSize(2.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,100.0f,1.0f);
			p_DrawImg(97,m_x,m_y,6.0f);
			if(p_PlayKeyAll(10,1)!=0 && m_kdis==0){
				m_Paused=0;
				m_PausedMove=-1;
				m_PausedIn=-64;
				m_EndofGame=1;
				m_mdis=1;
				m_kdis=1;
				p_PlaySFX(98,0.5f,0.5f,.0f);
			}
			if((p_PlayKeyAll(5,1)!=0 || p_PlayKeyAll(8,1)!=0) && m_kdis==0){
				m_PausedMenu=0;
				m_kdis=1;
				p_PlaySFX(98,0.8f,0.5f,.0f);
			}
		}
		p_SetSize(1.0f,-3717.0f);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		m_x=(int)((float)bb_.g_jscrw/2.0f+140.0f);
		m_y=m_PausedIn-64;
		if(m_Orientation==0){
			m_x=(int)((float)bb_.g_jscrw/2.0f+96.0f);
			m_y=m_PausedIn-96;
		}
		if(m_OptionsOn==0){
			m_CogSpin+=0.2f;
		}
		p_SetRot(.0f-m_CogSpin*0.66f);
		p_DrawImg(95,m_x,m_y,8.0f);
		p_SetRot(m_CogSpin*0.33f);
		p_DrawImg(95,m_x,m_y,9.0f);
		if(p_Button(95,m_x,m_y,10)!=0 && m_mdis==0){
			m_OptionsOn=1;
			m_mdis=1;
			p_PlaySFX(99,1.0f,1.0f,.0f);
		}
		if(m_PausedMenu==1){
			p_SetSize(2.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,100.0f,1.0f);
			p_DrawImg(97,m_x,m_y,6.0f);
			if(p_PlayKeyAll(10,1)!=0 && m_kdis==0){
				m_OptionsOn=1;
				m_kdis=1;
				p_PlaySFX(98,1.0f,0.5f,.0f);
			}
			if((p_PlayKeyAll(3,1)!=0 || p_PlayKeyAll(8,1)!=0) && m_kdis==0){
				m_PausedMenu=0;
				m_kdis=1;
				p_PlaySFX(98,0.8f,0.5f,.0f);
			}
		}
		if(p_PlayKeyAll(99,1)!=0 && m_kdis==0){
			m_kdis=1;
			m_Paused=1;
			m_PausedMove=-1;
			p_PlaySFX(98,1.0f,0.5f,.0f);
		}
		return 0;
	}
	public final int p_InGame()
	{
		p_ResetDraw();
		m_MenuIn=-32;
		if((p_PlayKeyAll(99,1)!=0 || p_PlayKeyAll(13,1)!=0 && bb_.g_isOuya==1) && m_Paused==0 && m_kdis==0){
			m_kdis=1;
			m_Paused=1;
			m_PausedMove=1;
			m_PausedMenu=0;
			p_PlaySFX(98,1.0f,0.5f,.0f);
		}
		if(p_Button(97,16.0f,16.0f,0)!=0 && m_Paused==0){
			m_Paused=1;
			m_PausedMove=1;
			m_mdis=1;
			m_PausedMenu=0;
			p_PlaySFX(98,1.0f,0.5f,.0f);
		}
		if(m_Paused==1){
			p_PauseMenu();
		}
		return 0;
	}
	public final int p_PlayTune(String t_SNDname,int t_loop)
	{
		String t_fname="sfx/"+t_SNDname;
		t_fname=t_fname+".ogg";
		if(m_J_MusicPlaying!=0){
			bb_audio.g_StopMusic();
			m_J_MusicPlaying=0;
		}
		if(m_J_MusicPlaying==0 && (m_Set[5]==1 || m_Set[5]==3)){
			bb_audio.g_PlayMusic(t_fname,t_loop);
			m_J_MusicPlaying=1;
		}
		return 0;
	}
	int m_MostStars;
	float[] m_Star;
	public final int p_ResetStars(int t_count)
	{
		if(t_count>0 && t_count<500){
			m_MostStars=t_count;
		}
		for(int i=0;i<=m_MostStars;i = i + 1){
			m_Star[i*10]=p_Rand(.0f,255.0f);
			m_Star[i*10+1]=bb_random.g_Rnd2(-8.0f,(float)bb_.g_jscrw+8.0f);
			m_Star[i*10+2]=bb_random.g_Rnd2(-8.0f,(float)bb_.g_jscrh+8.0f);
			m_Star[i*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
			m_Star[i*10+5]=bb_random.g_Rnd2(.0f,360.0f);
			m_Star[i*10+6]=bb_random.g_Rnd2(-0.5f,0.5f);
		}
		return 0;
	}
	int m_MostParticles;
	float[] m_Part;
	public final int p_ResetParticles(int t_count)
	{
		if(t_count>0 && t_count<500){
			m_MostParticles=t_count;
		}
		for(int i=0;i<=m_MostParticles;i = i + 1){
			m_Part[i*10]=.0f;
		}
		return 0;
	}
	float[] m_plr;
	public final int p_ResetPlayers()
	{
		m_n=0;
		while(m_n<=499){
			m_plr[m_n]=.0f;
			m_n=m_n+1;
		}
		return 0;
	}
	float m_scrx;
	float m_aimx;
	float m_scry;
	float m_aimy;
	int m_EndofGame;
	float[] m_obj;
	int m_Health;
	int m_Tutorial;
	int m_BonusDelay;
	int m_Bonus;
	int m_TutorialNext;
	public final int p_LoadGame()
	{
		m_Paused=0;m_Score=0;m_EndofGame=0;m_Ending=0;
		m_GameMode=10;
		m_Tutorial=0;m_TutorialNext=240;
		m_Health=3;m_Bonus=0;m_BonusDelay=360;
		if(m_GameType==3){
			m_BonusDelay=180;
		}
		if(m_GameType>1){
			m_Health=0;
		}
		m_scrx=.0f;m_scry=.0f;m_aimx=.0f;m_aimy=.0f;
		if(bb_.g_HasMusicStream==1){
			p_PlayTune("Calligraphy",1);
		}
		if(bb_.g_HasMusic==1){
			if(m_GameType==1){
				m_MusicPlayer.p_JM_StartTune("Sheep Goes Left/Tune_12",37171650,100);
			}
			if(m_GameType==2){
				m_MusicPlayer.p_JM_StartTune("Retro/Manic Miner",37171650,100);
			}
			if(m_GameType==3){
				m_MusicPlayer.p_JM_StartTune("Retro/MarioEsque",37171650,100);
			}
		}
		p_ResetStars(100);
		p_ResetParticles(250);
		p_ResetPlayers();
		m_plr[1]=(float)bb_.g_jscrw/2.0f;
		m_plr[2]=(float)bb_.g_jscrh/2.0f;
		m_plr[3]=m_plr[1];m_plr[4]=m_plr[2];
		m_n=0;
		while(m_n<=500){
			m_obj[m_n*10]=.0f;
			m_n=m_n+1;
		}
		p_AddRock(32.0f,32.0f,bb_random.g_Rnd2(100.0f,170.0f));
		if(m_GameType==3){
			p_AddRock((float)bb_.g_jscrw-32.0f,32.0f,bb_random.g_Rnd2(100.0f,170.0f)+90.0f);
			p_AddRock(32.0f,(float)bb_.g_jscrh-32.0f,bb_random.g_Rnd2(100.0f,170.0f)-90.0f);
			p_AddRock((float)bb_.g_jscrw-32.0f,(float)bb_.g_jscrh-32.0f,bb_random.g_Rnd2(100.0f,170.0f)+180.0f);
		}
		return 0;
	}
	public final String p_MyNth()
	{
		String t_nth="";
		m_n=0;
		for(m_m=0;m_m<=9;m_m = m_m + 1){
			if(m_Score>=m_High[(m_GameType-1)*10+m_m] && m_n==0){
				m_n=m_m+1;
			}
		}
		int t_2=m_n;
		if(t_2==1){
			t_nth="1st!";
		}else{
			if(t_2==2){
				t_nth="2nd";
			}else{
				if(t_2==3){
					t_nth="3rd";
				}else{
					if(t_2==4){
						t_nth="4th";
					}else{
						if(t_2==5){
							t_nth="5th";
						}else{
							if(t_2==6){
								t_nth="6th";
							}else{
								if(t_2==7){
									t_nth="7th";
								}else{
									if(t_2==8){
										t_nth="8th";
									}else{
										if(t_2==9){
											t_nth="9th";
										}else{
											if(t_2==10){
												t_nth="10th";
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		return t_nth;
	}
	public final int p_GameOver()
	{
		if(m_Ending>0){
			float t_fade=(float)m_Ending/40.0f;
			if(t_fade>0.7f){
				t_fade=0.7f;
			}
			p_SetCol(.0f,.0f,.0f,t_fade);
			p_Rect(-1.0f,-1.0f,(float)bb_.g_jscrw+2.0f,(float)bb_.g_jscrh+2.0f);
			m_y=m_Ending*12;
			if((float)m_y>(float)bb_.g_jscrh*0.45f){
				m_y=(int)((float)bb_.g_jscrh*0.45f);
			}
			p_ResetDraw();
			p_SetCol(255.0f,255.0f,0.0f,0.5f);
			p_Rect(-1.0f,(float)bb_.g_jscrh*0.45f-8.0f,(float)(m_y*2),16.0f);
			p_SetCol(255.0f,128.0f,0.0f,0.5f);
			p_Rect((float)bb_.g_jscrw-(float)(m_y*2),(float)bb_.g_jscrh*0.55f-8.0f,(float)(m_y*2+1),16.0f);
			p_ResetDraw();
			p_SetSize(4.0f,-3717.0f);
			p_SetCol(255.0f,180.0f,180.0f,1.0f);
			p_Text(0.35f*(float)bb_.g_jscrw,(float)m_y,"GAME",1.0f,1.0f);
			p_Text(0.65f*(float)bb_.g_jscrw,bb_.g_jscrh-m_y,"OVER",1.0f,1.0f);
			p_MyNth();
			if(m_n>0){
				p_SetSize(1.0f,-3717.0f);
				p_SetCol(.0f,125.0f,255.0f,0.5f);
				p_Rect((float)bb_.g_jscrw*0.35f,(float)bb_.g_jscrh-(float)m_y/1.5f-16.0f,(float)bb_.g_jscrw*0.3f,32.0f);
				p_SetSize(2.0f,-3717.0f);
				p_SetCol(100.0f,255.0f,100.0f,1.0f);
				p_Text((float)bb_.g_jscrw*0.5f,(float)bb_.g_jscrh-(float)m_y/1.5f,"New Highscore\\n           "+p_MyNth(),0.5f,2.0f);
			}
		}
		if(m_GameMode==10){
			m_Ending+=1;
			if(m_Ending==90){
				m_GameMode=2;
				m_Ending=75;
				m_MusicPlayer.p_JM_Stop(1);
				if(bb_.g_HasMusic==1){
					m_MusicPlayer.p_JM_Stop(1);
				}
				if(bb_.g_HasMusicStream==1){
					p_StopTune();
				}
			}
		}
		if(m_GameMode<10){
			m_Ending+=-2;
			if(m_Ending<0){
				m_Ending=0;
			}
		}
		return 0;
	}
}

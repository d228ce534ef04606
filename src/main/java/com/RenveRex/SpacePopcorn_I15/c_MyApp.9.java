package com.RenveRex.SpacePopcorn_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_FirstLoad_Jingle=0;
	int m_GameMode=0;
	int m_J_Retina=0;
	float m_J_RetinaD=0.0f;
	int[] m_imgd=new int[0+300];
	int m_J_Loader=0;
	float m_J_Scale_X=0.0f;
	float m_J_Scale_Y=0.0f;
	int m_Paused=0;
	int m_n=0;
	int[] m_BadgeGet=new int[0+15];
	int[] m_BadgeTick=new int[0+15];
	int[] m_but=new int[0+20];
	int[] m_Set=new int[0+25];
	int m_w=0;
	int m_b=0;
	int m_a=0;
	int m_mdAll=0;
	int[] m_tx=new int[0+10];
	int[] m_ty=new int[0+10];
	int m_mdis=0;
	int m_kdis=0;
	int m_CreditsOn=0;
	int m_OptionsOn=0;
	int m_Okdis=0;
	int m_Omdis=0;
	int m_Orientation=0;
	int m_o=0;
	c_Sound[] m_sfx=new c_Sound[0+100];
	int m_s=0;
	int m_y=0;
	int m_x=0;
	public final int p_OptionBox(){
		p_ResetDraw();
		if(bb_.g_isOuya==1){
			p_Rect(0.0f,0.0f,16.0f,8.0f);
			p_Rect(0.0f,0.0f,8.0f,16.0f);
			p_Rect(0.0f,(float)(bb_.g_jscrh)-8.0f,16.0f,8.0f);
			p_Rect(0.0f,(float)(bb_.g_jscrh)-16.0f,8.0f,16.0f);
			p_Rect((float)(bb_.g_jscrw)-16.0f,0.0f,16.0f,8.0f);
			p_Rect((float)(bb_.g_jscrw)-8.0f,0.0f,8.0f,16.0f);
			p_Rect((float)(bb_.g_jscrw)-16.0f,(float)(bb_.g_jscrh)-8.0f,16.0f,8.0f);
			p_Rect((float)(bb_.g_jscrw)-8.0f,(float)(bb_.g_jscrh)-16.0f,8.0f,16.0f);
		}
		m_kdis=1;
		m_mdis=1;
		if(m_OptionsIn!=30){
			m_Okdis=1;
			m_Omdis=1;
		}
		p_SetCol(150.0f,75.0f,0.0f,0.85f);
		p_Rect(50.0f,(float)(0)+(float)(30-m_OptionsIn)*24.0f,(float)(bb_.g_jscrw)-100.0f,(float)(bb_.g_jscrh));
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		m_CogSpin+=0.2f;
		p_SetSize(1.5f,-3717.0f);
		if(m_OptionsSelect==0){
			p_SetSize(2.0f,-3717.0f);
		}
		m_x=100-(30-m_OptionsIn)*12;
		m_y=60;
		p_SetRot(0.0f-((float)(m_CogSpin*0.66f)));
		p_DrawImg(95,(float)(m_x),(float)(m_y),8.0f);
		p_SetRot((float)(m_CogSpin*0.33f));
		p_DrawImg(95,(float)(m_x),(float)(m_y),9.0f);
		m_s=10;
		p_SetRot(m_CogSpin);
		m_a=p_Button(95,(float)(m_x),(float)(m_y),m_s);
		if(p_PlayKeyAll(99,1)!=0){
			m_a=1;
		}
		if(m_a!=0 && m_Omdis==0 && m_Okdis==0){
			m_OptionsOn=0;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
			p_Save();
		}
		p_ResetDraw();
		p_SetSize(2.0f,-3717.0f);
		p_Text((float)(m_x+76),(float)(m_y),"<[BACK]",0.0f,1.0f);
		if(bb_.g_isOuya==1){
			m_y=92-(30-m_OptionsIn)*12;
			p_ResetDraw();
			p_SetSize(2.0f,-3717.0f);
			p_Text((float)(bb_.g_jscrw)*0.6f,(float)(m_y),"L1 <      Overscan      > R1",1.0f,1.0f);
			p_SetCol(0.0f,128.0f,255.0f,0.5f);
			p_SetSize(1.0f,-3717.0f);
			p_Rect((float)(bb_.g_jscrw)*0.6f-128.0f,(float)(m_y-5),256.0f,9.0f);
			p_SetCol(255.0f,255.0f,0.0f,0.75f);
			p_Rect((float)(bb_.g_jscrw)*0.6f-132.0f+(float)((float)(m_Set[14])*2.67f),(float)(m_y-8),8.0f,16.0f);
			if(p_MouseIn_Centered((float)(bb_.g_jscrw)*0.6f,(float)(m_y-8),256.0f,16.0f)!=0 && m_mdis==0){
				m_mdis=1;
				p_PlaySFX(98,1.0f,1.0f,0.0f);
				if(bb_.g_overscan>1.0f){
					m_Set[14]=1;
				}
				if(bb_.g_overscan<32.0f){
					m_Set[14]=96;
				}
			}
			if(p_PlayKeyAll(14,1)!=0 && m_Okdis==0){
				m_Set[14]=m_Set[14]-16;
				m_Okdis=1;
			}
			if(p_PlayKeyAll(15,1)!=0 && m_Okdis==0){
				m_Set[14]=m_Set[14]+16;
				m_Okdis=1;
			}
			if(m_Set[14]<1){
				m_Set[14]=1;
			}
			if(m_Set[14]>96){
				m_Set[14]=96;
			}
			bb_.g_overscan=(float)(m_Set[14]);
		}
		m_o=1;
		m_x=100;
		m_y=130+(30-m_OptionsIn)*24;
		p_SetCol(0.0f,0.0f,160.0f,0.5f);
		if(m_OptionsSelect==m_o){
			p_SetCol(0.0f,180.0f,255.0f,0.5f);
		}
		m_a=p_Touch((float)(m_x-16),(float)(m_y-2),(float)(bb_.g_jscrw)-(float)((m_x-16)*2),24.0f);
		if(m_a==1){
			m_OptionsSelect=m_o;
		}
		if(m_OptionsSelect==m_o){
			if(p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 || p_PlayKeyAll(14,1)!=0 || p_PlayKeyAll(15,1)!=0){
				m_a=1;
			}
		}
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		p_SetSize(2.0f,-3717.0f);
		if(bb_.g_HasMusic==0 && bb_.g_HasMusicStream==0){
			if(m_Set[5]==0){
				p_Text((float)(m_x),(float)(m_y),"Sound : Off",0.0f,0.0f);
			}
			if(m_Set[5]==1){
				p_Text((float)(m_x),(float)(m_y),"Sound : On",0.0f,0.0f);
			}
			if(m_Set[5]<0 || m_Set[5]>1){
				m_Set[5]=0;
			}
		}
		if(bb_.g_HasMusic==1 || bb_.g_HasMusicStream==1){
			if(m_Set[5]==0){
				p_Text((float)(m_x),(float)(m_y),"Sound : Off",0.0f,0.0f);
			}
			if(m_Set[5]==1){
				p_Text((float)(m_x),(float)(m_y),"Sound : SFX + Music",0.0f,0.0f);
			}
			if(m_Set[5]==2){
				p_Text((float)(m_x),(float)(m_y),"Sound : SFX",0.0f,0.0f);
			}
			if(m_Set[5]==3){
				p_Text((float)(m_x),(float)(m_y),"Sound : Music",0.0f,0.0f);
			}
			if(m_Set[5]<0 || m_Set[5]>3){
				m_Set[5]=0;
			}
		}
		if(m_a!=0 && m_Okdis==0 && m_Omdis==0){
			if(bb_.g_HasMusic==1 || bb_.g_HasMusicStream==1){
				m_Set[5]=(m_Set[5]+1) % 4;
				if(m_Set[5]==2 || m_Set[5]==0){
					p_StopTune();
				}
				if((m_Set[5]==1 || m_Set[5]==3) && m_GameMode>9){
					p_PlayTune("Calligraphy",1);
				}
			}
			if(bb_.g_HasMusic==0 && bb_.g_HasMusicStream==0){
				m_Set[5]=1-m_Set[5];
				if(m_Set[5]<0 || m_Set[5]>1){
					m_Set[5]=0;
				}
			}
			m_Okdis=1;
			m_Omdis=1;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
		}
		if(bb_.g_isOuya==0){
			m_o+=1;
			m_x=100;
			m_y+=40;
			p_SetCol(0.0f,0.0f,160.0f,0.5f);
			if(m_OptionsSelect==m_o){
				p_SetCol(0.0f,180.0f,255.0f,0.5f);
			}
			m_a=p_Touch((float)(m_x-16),(float)(m_y-2),(float)(bb_.g_jscrw)-(float)((m_x-16)*2),24.0f);
			if(m_a==1){
				m_OptionsSelect=m_o;
			}
			if(m_OptionsSelect==m_o){
				if(p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 || p_PlayKeyAll(14,1)!=0 || p_PlayKeyAll(15,1)!=0){
					m_a=1;
				}
			}
			p_SetCol(255.0f,255.0f,255.0f,1.0f);
			p_SetSize(2.0f,-3717.0f);
			if(bb_.g_iCadeControls==0){
				p_Text((float)(m_x),(float)(m_y),"iCade : Off",0.0f,0.0f);
			}
			if(bb_.g_iCadeControls==1){
				p_Text((float)(m_x),(float)(m_y),"iCade : On",0.0f,0.0f);
			}
			if(m_a!=0 && m_Omdis==0){
				bb_.g_iCadeControls=1-bb_.g_iCadeControls;
				p_iCade(bb_.g_iCadeControls);
				m_Okdis=1;
				m_Omdis=1;
				p_PlaySFX(99,1.0f,1.0f,0.0f);
				m_n=0;
				while(m_n<=19){
					m_but[m_n]=0;
					m_n=m_n+1;
				}
			}
		}
		if(m_Paused==0){
			m_o+=1;
			m_x=100;
			m_y+=50;
			p_SetCol(0.0f,0.0f,160.0f,0.5f);
			if(m_OptionsSelect==m_o){
				p_SetCol(0.0f,180.0f,255.0f,0.5f);
			}
			m_a=p_Touch((float)(m_x-16),(float)(m_y-2),180.0f,24.0f);
			if(m_a==1){
				m_OptionsSelect=m_o;
			}
			if(m_OptionsSelect==m_o){
				if(p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 || p_PlayKeyAll(14,1)!=0 || p_PlayKeyAll(15,1)!=0){
					m_a=1;
				}
			}
			p_SetCol(255.0f,255.0f,255.0f,1.0f);
			p_SetSize(2.0f,-3717.0f);
			p_Text((float)(m_x),(float)(m_y),"Credits",0.0f,0.0f);
			if(m_a!=0 && m_Okdis==0 && m_Omdis==0){
				m_CreditsOn=1;
				m_Okdis=0;
				m_Omdis=0;
				m_OptionsOn=0;
			}
		}
		if(m_Paused==0 && bb_.g_isOuya==1){
			m_o+=1;
			m_x=(int)((float)(bb_.g_jscrw)-264.0f);
			if(m_Orientation==0){
				m_y+=40;
			}
			p_SetCol(0.0f,0.0f,160.0f,0.5f);
			if(m_OptionsSelect==m_o){
				p_SetCol(0.0f,180.0f,255.0f,0.5f);
			}
			m_a=p_Touch((float)(m_x-16),(float)(m_y-2),180.0f,24.0f);
			if(m_a==1){
				m_OptionsSelect=m_o;
			}
			if(m_OptionsSelect==m_o){
				if(p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 || p_PlayKeyAll(14,1)!=0 || p_PlayKeyAll(15,1)!=0){
					m_a=1;
				}
			}
			p_SetCol(255.0f,255.0f,255.0f,1.0f);
			p_SetSize(2.0f,-3717.0f);
			p_Text((float)(m_x),(float)(m_y),"Quit",0.0f,0.0f);
			if(m_a!=0 && m_Okdis==0 && m_Omdis==0){
				bb_std_lang.error("");
			}
		}
		if(m_Okdis==0){
			if(p_PlayKeyAll(15,1)!=0 || p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0){
				if(m_OptionsSelect==0){
					m_Okdis=1;
					m_OptionsOn=0;
					p_PlaySFX(99,1.0f,1.0f,0.0f);
					p_Save();
				}
			}
		}
		if(m_Okdis==0){
			if(p_PlayKeyAll(0,1)!=0 || p_PlayKeyAll(3,1)!=0){
				if(m_OptionsSelect>0){
					m_OptionsSelect-=1;
					m_Okdis=1;
					p_PlaySFX(99,1.0f,1.0f,0.0f);
				}
			}
		}
		if(m_Okdis==0){
			if(p_PlayKeyAll(8,1)!=0 || p_PlayKeyAll(5,1)!=0){
				if(m_OptionsSelect<m_o){
					m_OptionsSelect+=1;
					m_Okdis=1;
					p_PlaySFX(99,1.0f,1.0f,0.0f);
				}
			}
		}
		if(m_mdAll==0){
			m_Omdis=0;
		}
		if(p_PlayKeyAll(0,1)==0 && p_PlayKeyAll(3,1)==0 && p_PlayKeyAll(5,1)==0 && p_PlayKeyAll(8,1)==0 && p_PlayKeyAll(10,1)==0 && p_PlayKeyAll(11,1)==0 && p_PlayKeyAll(12,1)==0 && p_PlayKeyAll(13,1)==0 && p_PlayKeyAll(14,1)==0 && p_PlayKeyAll(15,1)==0 && p_PlayKeyAll(16,1)==0 && p_PlayKeyAll(17,1)==0 && p_PlayKeyAll(99,1)==0){
			m_Okdis=0;
		}
		p_ResetDraw();
		return 0;
	}
	public final int p_LoadSFX(int soundIndex){
		// Sound files are named with a zero-padded three-digit number
		if(soundIndex<10){
			m_sfx[soundIndex]=bb_audio.g_LoadSound("sfx/00"+String.valueOf(soundIndex)+".wav");
		}
		if(soundIndex>9 && soundIndex<100){
			m_sfx[soundIndex]=bb_audio.g_LoadSound("sfx/0"+String.valueOf(soundIndex)+".wav");
		}
		if(soundIndex>99){
			m_sfx[soundIndex]=bb_audio.g_LoadSound("sfx/"+String.valueOf(soundIndex)+".wav");
		}
		return 0;
	}
	public final int p_Loader(){
		m_J_Retina=1;
		m_J_RetinaD=1.0f;
		if(bb_app.g_DeviceWidth()>630 || bb_app.g_DeviceHeight()>630){
			m_J_Retina=2;
			m_J_RetinaD=0.5f;
		}
		if(bb_app.g_DeviceWidth()>1230 || bb_app.g_DeviceHeight()>1230){
			m_J_Retina=4;
			m_J_RetinaD=0.25f;
		}
		// Loads one asset per call; the step counter resets to 0 once all steps are done
		int step=m_J_Loader;
		if(step==1){
			p_LoadImg(97,"common/icons",32,32,16,1);
			p_LoadSFX(96);
		}else if(step==2){
			p_LoadImg(95,"common/Buttons",64,64,16,1);
		}else if(step==3){
			p_LoadImg(94,"common/dpad",32,32,16,1);
		}else if(step==4){
			p_LoadImg(93,"common/AGAWLogo",256,256,1,1);
			if(m_FirstLoad_Jingle==0){
				p_PlaySFX(96,1.0f,1.0f,0.0f);
				m_FirstLoad_Jingle=1;
			}
		}else if(step==5){
			p_LoadImg(91,"common/Testcard_Circle",256,256,1,1);
		}else if(step==6){
			p_LoadFont(90,"fonts/shadow_editundo",7,10);
		}else if(step==7){
			p_LoadSFX(1);
		}else if(step==8){
			p_LoadSFX(95);
		}else if(step==9){
			p_LoadSFX(98);
		}else if(step==10){
			p_LoadSFX(99);
		}else if(step==11){
			p_LoadImg(99,"menu",256,256,4,1);
		}else if(step==12){
			p_LoadImg(98,"logo",256,128,1,1);
		}else if(step==13){
			p_LoadImg(96,"parts",8,8,256,1);
		}else if(step==14){
			p_LoadImg(80,"BadgesA",64,64,64,1);
		}else if(step==15){
			p_LoadImg(1,"gfx",10,10,100,1);
		}else if(step==16){
			p_LoadSFX(2);
		}else if(step==17){
			p_LoadSFX(3);
		}else if(step==18){
			p_LoadSFX(4);
		}else if(step==19){
			p_LoadSFX(5);
		}else{
			m_J_Loader=0;
		}
		if(m_J_Loader>0){
			m_J_Loader=m_J_Loader+1;
		}
		p_WaitStart(1);
		return 0;
	}
	public final int p_Button0(int imageIndex,float x,float y,int frame){
		int touchIndex=0;
		p_DrawImg(imageIndex,x,y,(float)(frame));
		// Hit test of the first touch point against the image's scaled bounds, centred on (x, y)
		return (float)(m_tx[touchIndex])>x-(float)(m_imgd[imageIndex*3])*m_J_RetinaD*m_J_Scale_X*0.5f
				&& (float)(m_tx[touchIndex])<(float)(m_imgd[imageIndex*3])*m_J_RetinaD*m_J_Scale_X*0.5f+x
				&& (float)(m_ty[touchIndex])>y-(float)(m_imgd[imageIndex*3+1])*m_J_RetinaD*m_J_Scale_Y*0.5f
				&& (float)(m_ty[touchIndex])<(float)(m_imgd[imageIndex*3+1])*m_J_RetinaD*m_J_Scale_Y*0.5f+y && m_mdAll>0 ? 1 : 0;
	}
	public final int p_ShowBadges(){
		p_ResetDraw();
		m_w=160;
		m_b=0;
		while(m_b<=12){
			if(m_BadgeTick[m_b]>0){
				m_BadgeTick[m_b]=m_BadgeTick[m_b]+1;
				// Slide in from the left, then slide back out near the end of the display time
				m_x=-m_w+m_BadgeTick[m_b]*16;
				if(m_BadgeTick[m_b]>240-m_w/16){
					m_x=-m_w+(240-m_BadgeTick[m_b])*16;
				}
				if(m_x>0){
					m_x=0;
				}
				if(m_BadgeTick[m_b]>240){
					m_BadgeTick[m_b]=0;
				}
				p_SetCol(0.0f,0.0f,80.0f,0.8f);
				p_Rect((float)(m_x),(float)(bb_.g_jscrh-(m_b+1)*34),160.0f,32.0f);
				p_SetCol(255.0f,255.0f,255.0f,1.0f);
				p_Text((float)(m_x+16),4.0f+(bb_.g_jscrh-(m_b+1)*34),p_BadgeName(m_BadgeGet[m_b]),0.0f,0.0f);
				if(m_BadgeGet[m_b]<64){
					p_SetSize(0.5f,-3717.0f);
					p_DrawImg(80,(float)(m_x+(m_w-16)),bb_.g_jscrh-(m_b+1)*34+16.0f,(float)(m_BadgeGet[m_b]));
					p_SetSize(1.0f,-3717.0f);
				}
			}
			m_b=m_b+1;
		}
		return 0;
	}
	int m_OptionsSelect=0;
	int m_OptionsIn=0;
	float m_CogSpin=0.0f;
}

/*
 * Plays generated music from tune images. A tune is a PNG whose 64-by-64 frames are decoded, one
 * frame per loading step, into note data for bars of 64 beats, while drum and instrument samples
 * picked from a seed are loaded in the same steps. p_JM_StartTune sets seed, tempo and instruments
 * and arms the loader; p_JM_Alive_R advances loading by up to three steps per call; p_JM_Alive_U
 * calls p_JM_MusicPlay once loading is done. Each beat, one 8-value cell per bar goes to
 * p_JM_PlayNote, and at each 64-beat wrap the reseeded random generator picks patterns, mutes and
 * chords, so the same seed replays the same arrangement.
 */
package com.RenveRex.SpacePopcorn_I15;

class c_JMPlayer{
	int m_JM_HaveChannels=0;
	int[] m_JM_Instruments_Available = new int[8];
	/**
	 * Loading step counter: 0 means idle, 1 loads the image, and each call to p_JM_LoadChunk
	 * advances it until it passes 70 and returns to 0.
	 */
	int m_JM_Loader=0;
	/**
	 * Chosen sample numbers: index 1 and 2 are the two drum kits, 3 lead, 4 accompaniment, 5 bass;
	 * the loader builds file names from these.
	 */
	int[] m_JM_Instrument_Use = new int[8];
	/**
	 * Slots 1 to 8 hold one kit's drum samples; slot 0 is never filled.
	 */
	c_Sound[] m_JM_DrumA=new c_Sound[9];
	c_Sound[] m_JM_DrumB=new c_Sound[9];
	c_Sound[] m_JM_Instrument=new c_Sound[8];
	String m_JM_Filename="";
	c_Image m_JM_LoadImage=null;
	/**
	 * Note data, 4096 ints per pattern: index = pattern*4096 + bar*512 + beat*8 + field, with
	 * fields 0 note, 1 volume, 2 effect, 3 effect value; pattern 62, bar 7, beat 63, field 7 is
	 * 258047, inside the array.
	 */
	int[] m_JM_Data=new int[262145];
	/**
	 * Per bar, the highest pattern (frame) index in which the decoder found any non-zero value;
	 * random pattern choice ranges from 0 to this.
	 */
	int[] m_JM_Patterns_Available=new int[8];
	int m_JM_NextBeat=0;
	/**
	 * 0 means stopped (p_JM_Alive_U stops the channels every update), 2 means playing; StartTune
	 * sets 2.
	 */
	int m_JME_Play=0;
	int m_JM_Bars=5;
	/**
	 * Audio channel per bar, counted down from m_JM_HaveChannels so bar 0 takes the highest; a
	 * value of 0 or less disables that bar.
	 */
	int[] m_JM_Channel=new int[8];
	int[] m_JM_Channel_Playing=new int[8];
	int[] m_JM_Pattern_Use=new int[8];
	int m_JM_Beat=0;
	/**
	 * Cycles of 64 beats left before the next re-arrangement; set to 2 or 4.
	 */
	int m_JM_Repeat=0;
	int[] m_JM_Mute=new int[8];
	/**
	 * Whether a bar's upcoming mute state may take effect early, during the last 8 beats of the
	 * final cycle.
	 */
	int[] m_JM_NextMuteOn=new int[8];
	int[] m_JM_NextMute=new int[8];
	float m_JM_Chord=.0f;
	/**
	 * Letters still to use as the per-cycle transposition; its first letter goes through
	 * p_GetPitch_Alpha and multiplies melodic pitches.
	 */
	String m_JM_ChordStructure="";
	float[] m_JM_Pitch=new float[8];
	/**
	 * Per-bar decay counter: reduced by 0.1 each beat, and once below 1 it scales the stored
	 * volume down each beat.
	 */
	float[] m_JM_Fade=new float[8];
	float m_JM_Volume=.500000f;
	/**
	 * Last volume factor applied to each bar's channel, before m_JM_Volume scaling; the decay
	 * compounds on this value.
	 */
	float[] m_JM_Vol=new float[8];
	int m_JM_LoopInstruments=1;
	int m_JM_Tempo=95;
	int m_JM_Seed=0;
	int m_JM_SeedPlus=0;
	public final c_JMPlayer m_JMPlayer_new(){
		return this;
	}
	/**
	 * Stores the channel count and the number of samples available for drums, lead, accompaniment
	 * and bass; these bound the random picks in p_JM_StartTune.
	 */
	public final int p_JM_Init(int t_JM_AvailableChannels,int t_JM_Drums,int t_JM_Lead,int t_JM_Accompany,int t_JM_Bass){
		m_JM_HaveChannels=t_JM_AvailableChannels;
		m_JM_Instruments_Available[1]=t_JM_Drums;
		m_JM_Instruments_Available[2]=t_JM_Lead;
		m_JM_Instruments_Available[3]=t_JM_Accompany;
		m_JM_Instruments_Available[4]=t_JM_Bass;
		return 0;
	}
	public final int p_JM_LoadChunk(){
		// Steps 2 to 9 load kit A, 12 to 19 kit B, 21 to 23 the lead, accompaniment and bass into
		// m_JM_Instrument[2..4]; these steps overlap frame decoding, so one call can both load a
		// sample and decode a frame.
		if(m_JM_Loader==2){
			m_JM_DrumA[1]=bb_audio.g_LoadSound("inst/d"+String.valueOf(m_JM_Instrument_Use[1])+"-1.wav");
		}else{
			if(m_JM_Loader==3){
				m_JM_DrumA[2]=bb_audio.g_LoadSound("inst/d"+String.valueOf(m_JM_Instrument_Use[1])+"-2.wav");
			}else{
				if(m_JM_Loader==4){
					m_JM_DrumA[3]=bb_audio.g_LoadSound("inst/d"+String.valueOf(m_JM_Instrument_Use[1])+"-3.wav");
				}else{
					if(m_JM_Loader==5){
						m_JM_DrumA[4]=bb_audio.g_LoadSound("inst/d"+String.valueOf(m_JM_Instrument_Use[1])+"-4.wav");
					}else{
						if(m_JM_Loader==6){
							m_JM_DrumA[5]=bb_audio.g_LoadSound("inst/d"+String.valueOf(m_JM_Instrument_Use[1])+"-5.wav");
						}else{
							if(m_JM_Loader==7){
								m_JM_DrumA[6]=bb_audio.g_LoadSound("inst/d"+String.valueOf(m_JM_Instrument_Use[1])+"-6.wav");
							}else{
								if(m_JM_Loader==8){
									m_JM_DrumA[7]=bb_audio.g_LoadSound("inst/d"+String.valueOf(m_JM_Instrument_Use[1])+"-7.wav");
								}else{
									if(m_JM_Loader==9){
										m_JM_DrumA[8]=bb_audio.g_LoadSound("inst/d"+String.valueOf(m_JM_Instrument_Use[1])+"-8.wav");
									}else{
										if(m_JM_Loader==12){
											m_JM_DrumB[1]=bb_audio.g_LoadSound("inst/d"+String.valueOf(m_JM_Instrument_Use[2])+"-1.wav");
										}else{
											if(m_JM_Loader==13){
												m_JM_DrumB[2]=bb_audio.g_LoadSound("inst/d"+String.valueOf(m_JM_Instrument_Use[2])+"-2.wav");
											}else{
												if(m_JM_Loader==14){
													m_JM_DrumB[3]=bb_audio.g_LoadSound("inst/d"+String.valueOf(m_JM_Instrument_Use[2])+"-3.wav");
												}else{
													if(m_JM_Loader==15){
														m_JM_DrumB[4]=bb_audio.g_LoadSound("inst/d"+String.valueOf(m_JM_Instrument_Use[2])+"-4.wav");
													}else{
														if(m_JM_Loader==16){
															m_JM_DrumB[5]=bb_audio.g_LoadSound("inst/d"+String.valueOf(m_JM_Instrument_Use[2])+"-5.wav");
														}else{
															if(m_JM_Loader==17){
																m_JM_DrumB[6]=bb_audio.g_LoadSound("inst/d"+String.valueOf(m_JM_Instrument_Use[2])+"-6.wav");
															}else{
																if(m_JM_Loader==18){
																	m_JM_DrumB[7]=bb_audio.g_LoadSound("inst/d"+String.valueOf(m_JM_Instrument_Use[2])+"-7.wav");
																}else{
																	if(m_JM_Loader==19){
																		m_JM_DrumB[8]=bb_audio.g_LoadSound("inst/d"+String.valueOf(m_JM_Instrument_Use[2])+"-8.wav");
																	}else{
																		if(m_JM_Loader==21){
																			m_JM_Instrument[2]=bb_audio.g_LoadSound("inst/lead"+String.valueOf(m_JM_Instrument_Use[3])+".wav");
																		}else{
																			if(m_JM_Loader==22){
																				m_JM_Instrument[3]=bb_audio.g_LoadSound("inst/accompany"+String.valueOf(m_JM_Instrument_Use[4])+".wav");
																			}else{
																				if(m_JM_Loader==23){
																					m_JM_Instrument[4]=bb_audio.g_LoadSound("inst/bass"+String.valueOf(m_JM_Instrument_Use[5])+".wav");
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
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Step 1 only loads the image; decoding needs a loaded image and starts at step 5.
		if(m_JM_Loader==1){
			this.m_JM_LoadImage=bb_graphics.g_LoadImage2(this.m_JM_Filename,64,64,64,1);
		}
		// Steps 5 to 67 decode frames 0 to 62, one frame per step, by drawing the frame and
		// reading the pixels back.
		if(this.m_JM_LoadImage!=null && m_JM_Loader>4 && m_JM_Loader<68){
			int[] t_pix=new int[4096];
			int t_nid=0;
			int t_v=0;
			bb_graphics.g_Cls(1.0f,.0f,.0f);
			bb_graphics.g_SetAlpha(1.0f);
			bb_graphics.g_SetColor(1.0f,.0f,.0f);
			bb_graphics.g_DrawRect(.0f,.0f,64.0f,64.0f);
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
			// Frame number is the step minus 5, and the same offset selects the pattern slot in
			// m_JM_Data.
			bb_graphics.g_DrawImage(m_JM_LoadImage,32.0f,32.0f,m_JM_Loader-5);
			bb_graphics.g_ReadPixels(t_pix,0,0,64,64,0,0);
			// Pixel rows are beats and each 8-pixel column group is one bar, its 8 pixels being
			// that cell's 8 fields.
			for(int t_y=0;t_y<=63;t_y=t_y+1){
				for(int t_x=0;t_x<=7;t_x=t_x+1){
					t_nid=(m_JM_Loader-5)*4096;
					// For beat y=10 and bar x=2 this adds 80 + 1024 = 1104 to the pattern base.
					t_nid+=t_y*8+t_x*8*64;
					for(int t_d=0;t_d<=7;t_d=t_d+1){
						// Keeps the low byte and divides by 8, so values become 0 to 31; a byte of
						// 200 stores 25.
						t_v=(t_pix[t_y*64+(t_x*8+t_d)] & 255)/8;
						m_JM_Data[t_nid+t_d]=t_v;
						if(m_JM_Data[t_nid+t_d]<0 || m_JM_Data[t_nid+t_d]>31){
							m_JM_Data[t_nid+t_d]=0;
						}
						// Any non-zero field marks this frame as available for the bar; later
						// frames overwrite earlier ones, so the highest wins.
						if(m_JM_Data[t_nid+t_d]!=0){
							m_JM_Patterns_Available[t_x]=m_JM_Loader-5;
						}
					}
				}
			}
		}
		m_JM_Loader+=1;
		// Holds the first beat back 100 ms after the latest loading step.
		m_JM_NextBeat=bb_app.g_Millisecs()+100;
		if(m_JM_Loader>70){
			m_JM_Loader=0;
		}
		return 0;
	}
	/**
	 * Runs up to three loading steps per call, stopping early once the counter returns to 0, then
	 * clears the screen to black so the decoding draws are not left visible.
	 */
	public final int p_JM_Alive_R(){
		if(m_JM_Loader>0){
			for(int t_c=1;t_c<=3;t_c=t_c+1){
				if(m_JM_Loader>0){
					p_JM_LoadChunk();
				}
			}
		}
		bb_graphics.g_Cls(.0f,.0f,.0f);
		return 0;
	}
	/**
	 * Stops only channels marked as playing and clears their flags; passing 1 also marks playback
	 * as stopped.
	 */
	public final int p_JM_Stop(int t_Total){
		for(int t_c=0;t_c<=m_JM_Bars-1;t_c=t_c+1){
			if(m_JM_Channel[t_c]>0 && m_JM_Channel_Playing[t_c]==1){
				bb_audio.g_StopChannel(m_JM_Channel[t_c]);
				m_JM_Channel_Playing[t_c]=0;
			}
		}
		if(t_Total==1){
			m_JME_Play=0;
		}
		return 0;
	}
	/**
	 * Maps a character to a playback rate; each step is about a semitone, so 'q' gives 1.0, 'i'
	 * gives 2.0 and 'z' gives 0.5. Any other character returns 0.
	 */
	public final float p_GetPitch_Alpha(int t_f){
		if(t_f=='z'){
			return .500000f;
		}else{
			if(t_f=='s'){
				return .529500f;
			}else{
				if(t_f=='x'){
					return .561000f;
				}else{
					if(t_f=='d'){
						return .594500f;
					}else{
						if(t_f=='c'){
							return .630000f;
						}else{
							if(t_f=='v'){
								return .667500f;
							}else{
								if(t_f=='g'){
									return .707000f;
								}else{
									if(t_f=='b'){
										return .749000f;
									}else{
										if(t_f=='h'){
											return .793500f;
										}else{
											if(t_f=='n'){
												return .841000f;
											}else{
												if(t_f=='j'){
													return .891000f;
												}else{
													if(t_f=='m'){
														return .944000f;
													}else{
														if(t_f=='q'){
															return 1.00000f;
														}else{
															if(t_f=='2'){
																return 1.05900f;
															}else{
																if(t_f=='w'){
																	return 1.12200f;
																}else{
																	if(t_f=='3'){
																		return 1.18900f;
																	}else{
																		if(t_f=='e'){
																			return 1.26000f;
																		}else{
																			if(t_f=='r'){
																				return 1.33500f;
																			}else{
																				if(t_f=='5'){
																					return 1.41400f;
																				}else{
																					if(t_f=='t'){
																						return 1.49800f;
																					}else{
																						if(t_f=='6'){
																							return 1.58700f;
																						}else{
																							if(t_f=='y'){
																								return 1.68200f;
																							}else{
																								if(t_f=='7'){
																									return 1.78200f;
																								}else{
																									if(t_f=='u'){
																										return 1.88800f;
																									}else{
																										if(t_f=='i'){
																											return 2.00000f;
																										}else{
																											if(t_f=='9'){
																												return 2.11800f;
																											}else{
																												if(t_f=='o'){
																													return 2.24400f;
																												}else{
																													if(t_f=='0'){
																														return 2.37800f;
																													}else{
																														if(t_f=='p'){
																															return 2.52000f;
																														}else{
																															if(t_f=='['){
																																return 2.67000f;
																															}else{
																																if(t_f=='='){
																																	return 2.82800f;
																																}else{
																																	if(t_f==']'){
																																		return 2.99600f;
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
			}
		}
		return .0f;
	}
	/**
	 * Same rate table indexed 1 to 32: 13 gives 1.0, 25 gives 2.0, 1 gives 0.5; other values,
	 * including 0, return 0.
	 */
	public final float p_GetPitch(int t_f){
		if(t_f==1){
			return .500000f;
		}else{
			if(t_f==2){
				return .529500f;
			}else{
				if(t_f==3){
					return .561000f;
				}else{
					if(t_f==4){
						return .594500f;
					}else{
						if(t_f==5){
							return .630000f;
						}else{
							if(t_f==6){
								return .667500f;
							}else{
								if(t_f==7){
									return .707000f;
								}else{
									if(t_f==8){
										return .749000f;
									}else{
										if(t_f==9){
											return .793500f;
										}else{
											if(t_f==10){
												return .841000f;
											}else{
												if(t_f==11){
													return .891000f;
												}else{
													if(t_f==12){
														return .944000f;
													}else{
														if(t_f==13){
															return 1.00000f;
														}else{
															if(t_f==14){
																return 1.05900f;
															}else{
																if(t_f==15){
																	return 1.12200f;
																}else{
																	if(t_f==16){
																		return 1.18900f;
																	}else{
																		if(t_f==17){
																			return 1.26000f;
																		}else{
																			if(t_f==18){
																				return 1.33500f;
																			}else{
																				if(t_f==19){
																					return 1.41400f;
																				}else{
																					if(t_f==20){
																						return 1.49800f;
																					}else{
																						if(t_f==21){
																							return 1.58700f;
																						}else{
																							if(t_f==22){
																								return 1.68200f;
																							}else{
																								if(t_f==23){
																									return 1.78200f;
																								}else{
																									if(t_f==24){
																										return 1.88800f;
																									}else{
																										if(t_f==25){
																											return 2.00000f;
																										}else{
																											if(t_f==26){
																												return 2.11800f;
																											}else{
																												if(t_f==27){
																													return 2.24400f;
																												}else{
																													if(t_f==28){
																														return 2.37800f;
																													}else{
																														if(t_f==29){
																															return 2.52000f;
																														}else{
																															if(t_f==30){
																																return 2.67000f;
																															}else{
																																if(t_f==31){
																																	return 2.82800f;
																																}else{
																																	if(t_f==32){
																																		return 2.99600f;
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
			}
		}
		return .0f;
	}
	/**
	 * Plays one cell for bar t_Chan: note t_f (0 means no new note), volume t_v, effect t_p with
	 * amount t_pv. Bars 0 and 1 trigger drum samples, bars 2 to 4 play pitched instruments, and
	 * every bar gets volume decay and pitch slides.
	 */
	public final int p_JM_PlayNote(int t_Chan,int t_f,int t_v,int t_p,int t_pv){
		float t_fvol=.0f;
		int t_mute=m_JM_Mute[t_Chan];
		// In the last 8 beats of the final cycle, a bar due to be unmuted and allowed to change
		// early starts playing now.
		if(m_JME_Play>1 && m_JM_Repeat<2 && m_JM_Beat>=56 && m_JM_NextMuteOn[t_Chan]==1 && m_JM_NextMute[t_Chan]==0){
			t_mute=m_JM_NextMute[t_Chan];
		}
		m_JM_Chord=1.00000f;
		if(m_JME_Play>1 && m_JM_ChordStructure.length()>0){
			m_JM_Chord=p_GetPitch_Alpha((int)m_JM_ChordStructure.charAt(0));
		}
		// Recomputed each call; with 8 channels, bars 0 to 4 use channels 7 down to 3.
		for(int t_c=0;t_c<=m_JM_Bars-1;t_c=t_c+1){
			m_JM_Channel[t_c]=(m_JM_HaveChannels-(t_c+1));
		}
		if(t_Chan==0 && t_f>0 && t_mute==0 && m_JM_Channel[0]>0){
			bb_audio.g_StopChannel(m_JM_Channel[0]);
			// Drum notes 13, 15, 17, 18, 20, 22, 24 and 25 pick samples 1 to 8; other note values
			// only stop the channel.
			if(t_f==13){
				if(m_JM_DrumA[1]!=null){
					m_JM_Channel_Playing[0]=1;
					bb_audio.g_PlaySound(m_JM_DrumA[1],m_JM_Channel[0],0);
					bb_audio.g_SetChannelPan(m_JM_Channel[0],-0.35f);
				}
			}else{
				if(t_f==15){
					if(m_JM_DrumA[2]!=null){
						m_JM_Channel_Playing[0]=1;
						bb_audio.g_PlaySound(m_JM_DrumA[2],m_JM_Channel[0],0);
						bb_audio.g_SetChannelPan(m_JM_Channel[0],-0.35f);
					}
				}else{
					if(t_f==17){
						if(m_JM_DrumA[3]!=null){
							m_JM_Channel_Playing[0]=1;
							bb_audio.g_PlaySound(m_JM_DrumA[3],m_JM_Channel[0],0);
							bb_audio.g_SetChannelPan(m_JM_Channel[0],-0.35f);
						}
					}else{
						if(t_f==18){
							if(m_JM_DrumA[4]!=null){
								m_JM_Channel_Playing[0]=1;
								bb_audio.g_PlaySound(m_JM_DrumA[4],m_JM_Channel[0],0);
								bb_audio.g_SetChannelPan(m_JM_Channel[0],-0.35f);
							}
						}else{
							if(t_f==20){
								if(m_JM_DrumA[5]!=null){
									m_JM_Channel_Playing[0]=1;
									bb_audio.g_PlaySound(m_JM_DrumA[5],m_JM_Channel[0],0);
									bb_audio.g_SetChannelPan(m_JM_Channel[0],-0.35f);
								}
							}else{
								if(t_f==22){
									if(m_JM_DrumA[6]!=null){
										m_JM_Channel_Playing[0]=1;
										bb_audio.g_PlaySound(m_JM_DrumA[6],m_JM_Channel[0],0);
										bb_audio.g_SetChannelPan(m_JM_Channel[0],-0.35f);
									}
								}else{
									if(t_f==24){
										if(m_JM_DrumA[7]!=null){
											m_JM_Channel_Playing[0]=1;
											bb_audio.g_PlaySound(m_JM_DrumA[7],m_JM_Channel[0],0);
											bb_audio.g_SetChannelPan(m_JM_Channel[0],-0.35f);
										}
									}else{
										if(t_f==25){
											if(m_JM_DrumA[8]!=null){
												m_JM_Channel_Playing[0]=1;
												bb_audio.g_PlaySound(m_JM_DrumA[8],m_JM_Channel[0],0);
												bb_audio.g_SetChannelPan(m_JM_Channel[0],-0.35f);
											}
										}
									}
								}
							}
						}
					}
				}
			}
			m_JM_Pitch[t_Chan]=1.00000f;
			m_JM_Fade[t_Chan]=4.00000f;
		}
		// Second kit, same note mapping as bar 0 but panned right instead of left.
		if(t_Chan==1 && t_f>0 && t_mute==0 && m_JM_Channel[1]>0){
			bb_audio.g_StopChannel(m_JM_Channel[1]);
			if(t_f==13){
				if(m_JM_DrumB[1]!=null){
					m_JM_Channel_Playing[1]=1;
					bb_audio.g_PlaySound(m_JM_DrumB[1],m_JM_Channel[1],0);
					bb_audio.g_SetChannelPan(m_JM_Channel[1],0.35f);
				}
			}else{
				if(t_f==15){
					if(m_JM_DrumB[2]!=null){
						m_JM_Channel_Playing[1]=1;
						bb_audio.g_PlaySound(m_JM_DrumB[2],m_JM_Channel[1],0);
						bb_audio.g_SetChannelPan(m_JM_Channel[1],0.35f);
					}
				}else{
					if(t_f==17){
						if(m_JM_DrumB[3]!=null){
							m_JM_Channel_Playing[1]=1;
							bb_audio.g_PlaySound(m_JM_DrumB[3],m_JM_Channel[1],0);
							bb_audio.g_SetChannelPan(m_JM_Channel[1],0.35f);
						}
					}else{
						if(t_f==18){
							if(m_JM_DrumB[4]!=null){
								m_JM_Channel_Playing[1]=1;
								bb_audio.g_PlaySound(m_JM_DrumB[4],m_JM_Channel[1],0);
								bb_audio.g_SetChannelPan(m_JM_Channel[1],0.35f);
							}
						}else{
							if(t_f==20){
								if(m_JM_DrumB[5]!=null){
									m_JM_Channel_Playing[1]=1;
									bb_audio.g_PlaySound(m_JM_DrumB[5],m_JM_Channel[1],0);
									bb_audio.g_SetChannelPan(m_JM_Channel[1],0.35f);
								}
							}else{
								if(t_f==22){
									if(m_JM_DrumB[6]!=null){
										m_JM_Channel_Playing[1]=1;
										bb_audio.g_PlaySound(m_JM_DrumB[6],m_JM_Channel[1],0);
										bb_audio.g_SetChannelPan(m_JM_Channel[1],0.35f);
									}
								}else{
									if(t_f==24){
										if(m_JM_DrumB[7]!=null){
											m_JM_Channel_Playing[1]=1;
											bb_audio.g_PlaySound(m_JM_DrumB[7],m_JM_Channel[1],0);
											bb_audio.g_SetChannelPan(m_JM_Channel[1],0.35f);
										}
									}else{
										if(t_f==25){
											if(m_JM_DrumB[8]!=null){
												m_JM_Channel_Playing[1]=1;
												bb_audio.g_PlaySound(m_JM_DrumB[8],m_JM_Channel[1],0);
												bb_audio.g_SetChannelPan(m_JM_Channel[1],0.35f);
											}
										}
									}
								}
							}
						}
					}
				}
			}
			m_JM_Pitch[t_Chan]=1.00000f;
			m_JM_Fade[t_Chan]=4.00000f;
		}
		// Volume 1 to 30 maps to 0.0 to 1.0; 0 clamps to 0, and 31 also ends at 0, so the channel
		// is silenced.
		t_fvol=((float)(t_v-1)/29.0000f);
		if(t_fvol>1.00000f){
			t_fvol=.0f;
			m_JM_Fade[t_Chan]=0.00000f;
		}
		if(t_fvol<0.00000f){
			t_fvol=.0f;
		}
		// A new volume restarts the decay at 1.5; five more beats bring it below 1, and then each
		// beat multiplies the stored volume by the counter, e.g. 0.9 then 0.8, compounding.
		if(t_v>0 && m_JM_Channel[t_Chan]>0 && t_mute==0){
			m_JM_Fade[t_Chan]=1.50000f;
			bb_audio.g_SetChannelVolume(m_JM_Channel[t_Chan],m_JM_Volume*t_fvol);
			m_JM_Vol[t_Chan]=t_fvol;
		}
		t_fvol=m_JM_Vol[t_Chan];
		m_JM_Fade[t_Chan]=m_JM_Fade[t_Chan]-0.100000f;
		if(m_JM_Fade[t_Chan]<0.00000f){
			m_JM_Fade[t_Chan]=0.00000f;
		}
		if(m_JM_Fade[t_Chan]<1.00000f){
			t_fvol=t_fvol*m_JM_Fade[t_Chan];
		}
		if(m_JM_Fade[t_Chan]<1.00000f && m_JM_Channel[t_Chan]>0){
			bb_audio.g_SetChannelVolume(m_JM_Channel[t_Chan],m_JM_Volume*t_fvol);
			m_JM_Vol[t_Chan]=t_fvol;
		}
		// Melodic bars set the rate from the note table times the current chord letter before
		// starting the sample, e.g. note 17 with chord 'j' gives 1.26 * 0.891.
		if(t_Chan>1 && t_Chan<5 && t_f>0 && t_mute==0 && m_JM_Channel[t_Chan]>0){
			bb_audio.g_StopChannel(m_JM_Channel[t_Chan]);
			float t_p2=0;
			t_p2=p_GetPitch(t_f);
			t_p2=t_p2*m_JM_Chord;
			m_JM_Pitch[t_Chan]=t_p2;
			m_JM_Fade[t_Chan]=1.50000f;
			bb_audio.g_SetChannelRate(m_JM_Channel[t_Chan],t_p2);
			if(m_JM_Instrument[t_Chan]!=null){
				m_JM_Channel_Playing[t_Chan]=1;
				bb_audio.g_PlaySound(m_JM_Instrument[t_Chan],m_JM_Channel[t_Chan],m_JM_LoopInstruments);
			}
		}
		// Effects 1 and 2 slide pitch by t_pv/180 per beat, 3 and 4 by t_pv/15, clamped to
		// 0.25..4; with t_pv 18, effect 1 raises the rate by 0.1 each beat.
		if(t_mute==0 && m_JM_Channel[t_Chan]>0){
			if(t_p==1){
				m_JM_Pitch[t_Chan]=m_JM_Pitch[t_Chan]+((float)t_pv/180.000f);
				if(m_JM_Pitch[t_Chan]>4.00000f){
					m_JM_Pitch[t_Chan]=4.00000f;
				}
				if(m_JM_Channel[t_Chan]!=0){
					bb_audio.g_SetChannelRate(m_JM_Channel[t_Chan],m_JM_Pitch[t_Chan]);
				}
			}else{
				if(t_p==2){
					m_JM_Pitch[t_Chan]=m_JM_Pitch[t_Chan]-((float)t_pv/180.000f);
					if(m_JM_Pitch[t_Chan]<0.250000f){
						m_JM_Pitch[t_Chan]=0.250000f;
					}
					if(m_JM_Channel[t_Chan]!=0){
						bb_audio.g_SetChannelRate(m_JM_Channel[t_Chan],m_JM_Pitch[t_Chan]);
					}
				}else{
					if(t_p==3){
						m_JM_Pitch[t_Chan]=m_JM_Pitch[t_Chan]+((float)t_pv/15.0000f);
						if(m_JM_Pitch[t_Chan]>4.00000f){
							m_JM_Pitch[t_Chan]=4.00000f;
						}
						if(m_JM_Channel[t_Chan]!=0){
							bb_audio.g_SetChannelRate(m_JM_Channel[t_Chan],m_JM_Pitch[t_Chan]);
						}
					}else{
						if(t_p==4){
							m_JM_Pitch[t_Chan]=m_JM_Pitch[t_Chan]-((float)t_pv/15.0000f);
							if(m_JM_Pitch[t_Chan]<0.250000f){
								m_JM_Pitch[t_Chan]=0.250000f;
							}
							if(m_JM_Channel[t_Chan]!=0){
								bb_audio.g_SetChannelRate(m_JM_Channel[t_Chan],m_JM_Pitch[t_Chan]);
							}
						}
					}
				}
			}
		}
		return 0;
	}
	/**
	 * Returns an integer from t_Min to t_Max inclusive by widening the upper bound by 0.99 and
	 * flooring; p_Rand(1,2) gives 1 or 2.
	 */
	public final int p_Rand(float t_Min,float t_Max){
		return (int)Math.floor(bb_random.g_Rnd2(t_Min,t_Max+0.990000f));
	}
	/**
	 * Returns four transposition letters, one per 64-beat cycle; 'q' is no change, 'j' and 'b'
	 * lower the pitch.
	 */
	public final String p_JM_GetChord(int t_Chord){
		if(t_Chord==0){
			return "qqqq";
		}else{
			if(t_Chord==1){
				return "qqjj";
			}else{
				if(t_Chord==2){
					return "qqbb";
				}else{
					if(t_Chord==3){
						return "qbqb";
					}else{
						if(t_Chord==4){
							return "qqqj";
						}else{
							if(t_Chord==5){
								return "qqzz";
							}
						}
					}
				}
			}
		}
		return "qqjj";
	}
	public final int p_JM_MusicPlay(){
		// Waits while the next beat lies between now and 123456 ms ahead; a value further out is
		// treated as due.
		if(m_JM_NextBeat>=bb_app.g_Millisecs() && m_JM_NextBeat<=(bb_app.g_Millisecs()+123456)){
			return 0;
		}
		String t_Debug="";
		for(int t_c=0;t_c<=m_JM_Bars-1;t_c=t_c+1){
			int t_nid=0;
			t_nid=m_JM_Pattern_Use[t_c]*4096;
			t_nid+=m_JM_Beat*8+t_c*8*64;
			// Effect 27 is a pattern jump: command 1 steps to the next pattern on odd repeat
			// counts, command 2 to the previous one on even counts.
			if(m_JM_Data[t_nid+2]==27 && m_JME_Play==2){
				int t_pos=m_JM_Repeat;
				int t_cmd=m_JM_Data[t_nid+3];
				if(t_cmd==1 && t_pos%2==1){
					m_JM_Pattern_Use[t_c]=m_JM_Pattern_Use[t_c]+1;
				}
				if(t_cmd==2 && t_pos%2==0){
					m_JM_Pattern_Use[t_c]=m_JM_Pattern_Use[t_c]-1;
				}
			}
			// Recomputes the cell index so a jump just made is read on this same beat.
			if(m_JME_Play==2){
				t_nid=m_JM_Pattern_Use[t_c];
			}
			t_nid*=4096;
			t_nid+=m_JM_Beat*8+t_c*8*64;
			p_JM_PlayNote(t_c,m_JM_Data[t_nid],m_JM_Data[t_nid+1],m_JM_Data[t_nid+2],m_JM_Data[t_nid+3]);
			// Effect 8 sets the beat to 63 so the increment below wraps to 0, ending the cycle
			// early.
			if(m_JM_Data[t_nid+2]==8){
				m_JM_Beat=63;
			}
			t_Debug=t_Debug+(String.valueOf(m_JM_Data[t_nid])+" "+String.valueOf(m_JM_Data[t_nid+1])+" - "+String.valueOf(m_JM_Data[t_nid+2]))+"   ";
		}
		float t_jt=.0f;
		// Beat length is 8000/tempo ms; tempo 95 gives about 84.2 ms. Adding to the previous due
		// time, not the current time, keeps late beats from shifting the tempo.
		t_jt=(1.00000f/(float)m_JM_Tempo)*8000.00f;
		m_JM_NextBeat=(int)((float)m_JM_NextBeat+t_jt);
		m_JM_Beat=(m_JM_Beat+1)%64;
		if(m_JM_Beat==0){
			if(m_JME_Play>1){
			}
			// Reseeding from the seed and cycle count makes each wrap repeatable; the draws that
			// follow are discarded.
			bb_random.g_Seed=m_JM_Seed+m_JM_SeedPlus*9;
			for(int t_c=0;t_c<=15;t_c=t_c+1){
				p_Rand(1.00000f,5.00000f);
			}
			// When one letter is left, a new chord is prefixed with a space so the trim below
			// removes the space; "qqjj" is used as q, q, j, j over four cycles, then replaced.
			if(m_JM_ChordStructure.length()==1){
				String t_chord="";
				t_chord=p_JM_GetChord(p_Rand(0.00000f,4.00000f));
				m_JM_ChordStructure=" "+t_chord;
			}
			if(m_JM_ChordStructure.length()>1){
				// Drops the first letter, so the next cycle transposes by the following one.
				m_JM_ChordStructure=bb_std_lang.slice(m_JM_ChordStructure,-(m_JM_ChordStructure.length()-1));
			}
			m_JM_Repeat=m_JM_Repeat-1;
			if(m_JM_Repeat<1){
				bb_random.g_Seed=m_JM_Seed+m_JM_SeedPlus*9;
				for(int t_c=0;t_c<=10;t_c=t_c+1){
					p_Rand(1.00000f,5.00000f);
				}
				// Starts a new block of 2 or 4 cycles, then advances SeedPlus so each block draws
				// different patterns and mutes.
				m_JM_Repeat=p_Rand(1.00000f,2.00000f)*2;
				m_JM_SeedPlus=m_JM_SeedPlus+1;
				for(int t_c=0;t_c<=m_JM_Bars-1;t_c=t_c+1){
					// Each bar has its own seed offset, so one bar's draws do not shift another's.
					bb_random.g_Seed=m_JM_Seed+m_JM_SeedPlus*9+t_c*7;
					for(int t_nc=0;t_nc<=10;t_nc=t_nc+1){
						p_Rand(1.00000f,5.00000f);
					}
					m_JM_Pattern_Use[t_c]=p_Rand(0.00000f,(float)m_JM_Patterns_Available[t_c]);
					if(m_JME_Play>1){
						// The mute state drawn last block takes effect now, and a new one is drawn
						// for the next block.
						m_JM_Mute[t_c]=m_JM_NextMute[t_c];
					}
					m_JM_NextMute[t_c]=p_Rand(0.00000f,1.00000f);
					m_JM_NextMuteOn[t_c]=p_Rand(0.00000f,1.00000f);
				}
				if(m_JME_Play>1){
					// Keeps at least one drum bar audible by unmuting bar 0 when both are muted.
					if(m_JM_Mute[0]==1 && m_JM_Mute[1]==1){
						m_JM_Mute[0]=0;
					}
				}
			}
		}
		return 0;
	}
	/**
	 * Advances playback only when playing, fully loaded, unpaused and allowed; while paused the
	 * next beat keeps moving 150 ms ahead, and playing channels are stopped each update while
	 * paused or not allowed.
	 */
	public final int p_JM_Alive_U(int t_Pause,int t_MusicPlayable){
		if(m_JM_Loader>0){
		}
		if(m_JME_Play==0){
			p_JM_Stop(0);
		}
		if(m_JME_Play==2 && m_JM_Loader==0 && t_Pause==0 && t_MusicPlayable==1){
			p_JM_MusicPlay();
		}
		if(t_Pause==1){
			m_JM_NextBeat=bb_app.g_Millisecs()+150;
		}
		if(m_JME_Play==2 && (t_Pause==1 || t_MusicPlayable==0)){
			p_JM_Stop(0);
		}
		return 0;
	}
	/**
	 * Starts a tune from "tunes/<name>.png" with the given seed and tempo. Playback waits until
	 * loading ends, which p_JM_Alive_R drives.
	 */
	public final int p_JM_StartTune(String t_Tune,int t_Seed,int t_Tempo){
		String t_TuneFileName="tunes/"+t_Tune+".png";
		m_JM_SeedPlus=0;
		m_JM_Seed=t_Seed;
		m_JM_NextBeat=bb_app.g_Millisecs()+100;
		m_JM_Beat=0;
		m_JM_Tempo=t_Tempo;
		m_JME_Play=2;
		// Only a different file restarts loading; its pattern counts are zeroed, so every bar
		// draws pattern 0 below until a later re-arrangement.
		if(t_TuneFileName.compareTo(m_JM_Filename)!=0){
			m_JM_Loader=1;
			m_JM_Filename=t_TuneFileName;
			for(int t_c=0;t_c<=m_JM_Bars-1;t_c=t_c+1){
				m_JM_Patterns_Available[t_c]=0;
				m_JM_Pattern_Use[t_c]=0;
			}
		}
		for(int t_c=0;t_c<=m_JM_Bars-1;t_c=t_c+1){
			m_JM_Channel[t_c]=(m_JM_HaveChannels-(t_c+1));
		}
		bb_random.g_Seed=m_JM_Seed+m_JM_SeedPlus;
		for(int t_c=0;t_c<=10;t_c=t_c+1){
			p_Rand(1.00000f,5.00000f);
		}
		// Both drum kits draw from the drum count; these picks come before any loading step that
		// reads them.
		m_JM_Instrument_Use[1]=p_Rand(1.00000f,(float)m_JM_Instruments_Available[1]);
		m_JM_Instrument_Use[2]=p_Rand(1.00000f,(float)m_JM_Instruments_Available[1]);
		m_JM_Instrument_Use[3]=p_Rand(1.00000f,(float)m_JM_Instruments_Available[2]);
		m_JM_Instrument_Use[4]=p_Rand(1.00000f,(float)m_JM_Instruments_Available[3]);
		m_JM_Instrument_Use[5]=p_Rand(1.00000f,(float)m_JM_Instruments_Available[4]);
		for(int t_c=0;t_c<=m_JM_Bars-1;t_c=t_c+1){
			bb_random.g_Seed=m_JM_Seed+m_JM_SeedPlus*9+t_c*7;
			for(int t_nc=0;t_nc<=10;t_nc=t_nc+1){
				p_Rand(1.00000f,5.00000f);
			}
			m_JM_Pattern_Use[t_c]=p_Rand(0.00000f,(float)m_JM_Patterns_Available[t_c]);
			m_JM_NextMute[t_c]=p_Rand(0.00000f,1.00000f);
			m_JM_NextMuteOn[t_c]=p_Rand(0.00000f,1.00000f);
			// Unlike p_JM_MusicPlay, the current mute is drawn directly here instead of being
			// taken from a previous draw.
			m_JM_Mute[t_c]=p_Rand(0.00000f,1.00000f);
		}
		if(m_JM_Mute[0]==1 && m_JM_Mute[1]==1){
			m_JM_Mute[0]=0;
		}
		m_JM_Repeat=p_Rand(1.00000f,2.00000f)*2;
		// First chord letters for the opening cycles; later chords come from p_JM_GetChord at
		// wraps.
		m_JM_ChordStructure="qqjj";
		return 0;
	}
}

/*
 * Holds the state of the puzzle pedestal menu flow as a status machine: changeNext advances it on
 * confirm and changePrev steps it back, each switching on status_ and, in the message step, on
 * message_. Every floor change records floorChangeType_ just before it calls requestMapLinkPuzzle,
 * so the later FADEOUT and FADEIN steps know which transition is under way and which menu to open.
 * The floor, position and direction saved at the INITIALIZED step are where the return transitions
 * go. Stone counts come from scanning the stone list, where ownership is checked through the
 * native having() on an item index equal to the stone index plus 500.
 */
package com.valvirio.android_googleplay.dq7j.status.menu;

import com.valvirio.android_googleplay.dq7j.level.item.DQ7StoneList;
import com.valvirio.android_googleplay.dq7j.map.mapsystem;
import com.valvirio.android_googleplay.dq7j.math.IVector2;
import com.valvirio.android_googleplay.dq7j.math.Vector4;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.status.StatusBase;
import com.valvirio.android_googleplay.dq7j.town.remote.ObjectAccess;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugLog;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Puzzle.PedestalGroup;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Puzzle.PuzzleMenuUtility;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

public class PuzzleStatus extends StatusBase
{
	/**
	 * Values held in status_; changeNext and changePrev switch on them, and a value with no case
	 * there reaches the default assertion.
	 */
	public static final int STATUS_TYPE_STOP            =  0; 
	public static final int STATUS_TYPE_INITIALIZED     =  1;
	public static final int STATUS_TYPE_MESSAGEFEED     =  2;
	public static final int STATUS_TYPE_TOPMENU         =  3;
	public static final int STATUS_TYPE_CAMERAMOVE      =  4;
	public static final int STATUS_TYPE_STELEMENU       =  5;
	public static final int STATUS_TYPE_FADEOUT         =  6;
	public static final int STATUS_TYPE_FADEIN          =  7;
	public static final int STATUS_TYPE_PEDESTALSELECT  =  8;
	public static final int STATUS_TYPE_STONEAPPEARANCE =  9;
	public static final int STATUS_TYPE_STONECONTROL    = 10;
	public static final int STATUS_TYPE_PUZZLECOMPLETE  = 11;
	public static final int STATUS_TYPE_WARP            = 12;
	public static final int STATUS_TYPE_TOPMENU2        = 13;
	
	/**
	 * Values for cameraMoveType_, which is reported by getCameraMoveType and reset to 0 (NONE) by
	 * initialize.
	 */
	public static final int CAMERAMOVE_TYPE_NONE      = 0;
	public static final int CAMERAMOVE_TYPE_TOP2STELE = 1;
	public static final int CAMERAMOVE_TYPE_STELE2TOP = 2;
	
	/**
	 * Game flag ids, checked in bank 0 when deciding which exit message to show.
	 */
	public static final int HAVE_STONE501_FLAG        = 81;
	public static final int HAVE_STONE502_FLAG        = 82;
	
	/**
	 * Values for pedestalLocation_, which this class only stores and returns.
	 */
	public static final int PEDESTAL_LOCATION_NONE        = 0;
	public static final int PEDESTAL_LOCATION_TOPLEFT     = 1;
	public static final int PEDESTAL_LOCATION_TOPRIGHT    = 2;
	public static final int PEDESTAL_LOCATION_CENTERLEFT  = 3;
	public static final int PEDESTAL_LOCATION_CENTERRIGHT = 4;
	public static final int PEDESTAL_LOCATION_BOTTOMLEFT  = 5;
	public static final int PEDESTAL_LOCATION_BOTTOMRIGHT = 6;
	
	/**
	 * Size of stones_; findStones writes one entry per matching stone record, so the matches for
	 * one colour must fit in this many slots.
	 */
	public static final int CONTROL_STONE_MAX = 128;	
	
	/**
	 * Values for floorChangeType_; FADEOUT and FADEIN handle types 2 to 7, while NONE and
	 * BYDEBUGCOMMAND reach their default assertion.
	 */
	public static final int FLOORCHANGE_TYPE_NONE             = 0;
	public static final int FLOORCHANGE_TYPE_BYDEBUGCOMMAND   = 1;
	public static final int FLOORCHANGE_TYPE_STELE2PEDESTAL   = 2;
	public static final int FLOORCHANGE_TYPE_PEDESTAL2STELE   = 3;
	public static final int FLOORCHANGE_TYPE_PEDESTAL2PUZZLE  = 4;
	public static final int FLOORCHANGE_TYPE_PUZZLE2PEDESTAL  = 5;
	public static final int FLOORCHANGE_TYPE_UNIT2PUZZLE      = 6;
	public static final int FLOORCHANGE_TYPE_PUZZLE2UNIT      = 7;
	
	/**
	 * Once set, the exit paths in changeNext (message 850018) and changePrev (TOPMENU) go straight
	 * to message 850020.
	 */
	public static final int NOT_FIRST_FLAG = 83;
	
	public static final int USING_BANK_FLAG_MAX = 19;
	
	// ペデスタルID
	public static final int UPPDER_REGION_PEDESTAL = 19;
	public static final int DEVIL_SPACE_PEDESTAL   = 20;
	public static final int UNKNOWN_PEDESTAL_01    = 21;
	public static final int UNKNOWN_PEDESTAL_02    = 22;
	
	/**
	 * Id of the current message; the MESSAGEFEED step branches on it, and some branches chain it
	 * to another id without leaving MESSAGEFEED.
	 */
	int message_ = 0;
	int pedestal_ = 0;
	/**
	 * Stone-list record positions filled by findStones; only the first stoneCount_ entries are
	 * valid.
	 */
	int[] stones_ = new int[CONTROL_STONE_MAX];
	
	/**
	 * Colour groups set up with colours 1 to 4 in initialize, matching the numbers that
	 * getPedestalGroup maps.
	 */
	PedestalGroup yellowGroup_ = new PedestalGroup();
	PedestalGroup greenGroup_ = new PedestalGroup();
	PedestalGroup redGroup_ = new PedestalGroup();
	PedestalGroup blueGroup_ = new PedestalGroup();
	
	/**
	 * Cursor flags; initialize resets the two visible flags but leaves the active and animation
	 * flags unchanged.
	 */
	boolean puzzleCursorVisibleL_ = true;
	boolean puzzleCursorVisibleR_ = true;
	boolean puzzleCursorActiveL_ = false;
	boolean puzzleCursorActiveR_ = false;
	boolean puzzleCursorAnimationL_ = false;
	boolean puzzleCursorAnimationR_ = false;
	
	int status_ = 0;
	boolean stoneControlCancel_ = true;
	int cameraMoveType_ = 0;
	int color_ = 0;
	int pedestalLocation_ = 0;
	
	int floorChangeType_ = 0;
	
	int stoneCount_;
	boolean[] usingBankFlags_ = new boolean[USING_BANK_FLAG_MAX];
	
	/**
	 * Set in the INITIALIZED step of changeNext and used as the destination of the PUZZLE2UNIT and
	 * PEDESTAL2STELE floor changes.
	 */
	int firstFloor_;                                                      // 開始時のフロア
	Vector4 playerPosition_ = new Vector4( 0.0f, 0.0f, 0.0f, 0.0f );     // 開始時の座標
	Vector4 playerDirection_ = new Vector4( 0.0f, 0.0f, 0.0f, 0.0f );    // 開始時の向き
	
	/**
	 * Resets the flow to STOP with no pedestal, colour or floor change selected, and sets each
	 * colour group up again; only x, y and z of the saved vectors are zeroed, so w keeps its
	 * value.
	 */
	@Override
	public void initialize()
	{
		message_ = 0;
		pedestal_ = 0;
		for ( int i = 0; i < CONTROL_STONE_MAX; i++ )
			stones_[i] = 0;
		stoneCount_ = 0;

		status_ = 0;
		stoneControlCancel_ = true;
		cameraMoveType_ = 0;
		color_ = 0;
		pedestalLocation_ = 0;
		floorChangeType_ = 0;

		yellowGroup_.setup( 1 );
		greenGroup_.setup( 2 );
		redGroup_.setup( 3 );
		blueGroup_.setup( 4 );
		
		for ( int i = 0; i < USING_BANK_FLAG_MAX; i++ )
		{
			usingBankFlags_[i] = false;
		}

		puzzleCursorVisibleL_ = true;
		puzzleCursorVisibleR_ = true;
		
		firstFloor_ = 0;
		
		playerPosition_.x = 0.0f;
		playerPosition_.y = 0.0f;
		playerPosition_.z = 0.0f;
		playerDirection_.x = 0.0f;
		playerDirection_.y = 0.0f;
		playerDirection_.z = 0.0f;
	}
	
	public int getStatus()
	{
		return status_;
	}

	public void setStatus( int status )
	{
		status_ = status;
	}
	
	/**
	 * Advances the flow on confirm; when a floor change is requested, status_ is left as it is,
	 * and the FADEOUT and FADEIN cases later branch on floorChangeType_.
	 */
	public void changeNext()
	{
		switch ( status_ )
		{
			case STATUS_TYPE_STOP:
			{
				DebugLog.ASSERT( false, "unexpected status change!!!" );
				break;
			}
			
			case STATUS_TYPE_INITIALIZED:
			{
				// The start point is captured before any floor change so that the return requests
				// can bring the player back there.
				firstFloor_ = GlobalStatus.getMapChange().getFloorId();
				playerPosition_ = ObjectAccess.getPCTop().getPosition();
				playerDirection_ = ObjectAccess.getPCTop().getRotate();
				
				// A pedestal set before the flow starts (through setPedestal) takes the 850004
				// path to that pedestal's floor; with no pedestal, 850002 leads on to the top
				// menu.
				if ( pedestal_ > 0 )
				{
					message_ = 850004;
					status_ = STATUS_TYPE_MESSAGEFEED;
				}
				else
				{
					message_ = 850002;
					status_ = STATUS_TYPE_MESSAGEFEED;	
				}
				break;
			}
			
			case STATUS_TYPE_MESSAGEFEED:
			{
				switch ( message_ )
				{
					// These three messages all return to the top menu; the menu is opened only if
					// it is not already open.
					case 850002:
					case 850014:
					case 850016:
					{
						status_ = STATUS_TYPE_TOPMENU;
						if ( ! menu.puzzle.g_PuzzleHermitMenu.isOpen() )
						{
							menu.puzzle.g_PuzzleHermitMenu.Open();
						}							
						break;
					}
					
					case 850004:
					{
						// A yes/no result of 1 ends the flow; any other result moves to the
						// selected pedestal's floor as a UNIT2PUZZLE change.
						if ( menu.system.g_MessageWindow.GetYesNoResult() == 1 )
						{
							status_ = STATUS_TYPE_STOP;
							menu.puzzle.g_PuzzleMessageWindow.Close();
						}
						else
						{
							// フロアチェンジ
							floorChangeType_ = FLOORCHANGE_TYPE_UNIT2PUZZLE;
							int floorID = PuzzleMenuUtility.findPedestalFloor( pedestal_ );
							mapsystem.g_DQMapLinkRequest.requestMapLinkPuzzle( floorID, 0, 0, 0x0f, 0 );
						}
						break;
					}
					
					case 850006:
					{
						status_ = STATUS_TYPE_STELEMENU;
						menu.puzzle.g_PuzzleSteleMenu.Open();
						menu.system.g_MessageWindow.onClose();
						break;
					}
					
					case 850008:
					{
						// フロアチェンジ
						floorChangeType_ = FLOORCHANGE_TYPE_STELE2PEDESTAL;
						// The destination is the floor of the pedestal group for the colour
						// selected in the stele menu.
						int floorID = PuzzleMenuUtility.findPedestalGroupFloor( color_ );
						mapsystem.g_DQMapLinkRequest.requestMapLinkPuzzle( floorID, 0, 0, 0x0f, 0 );
						menu.system.g_MessageWindow.onClose();
						menu.puzzle.g_PuzzleMessageWindow.Close();
						break;
					}
					
					case 850010:
					{
						// Hermit pedestals return to their colour group's floor; the four special
						// pedestals return to the saved start floor instead.
						if ( isHermitMenu() )
						{
							// フロアチェンジ
							floorChangeType_ = FLOORCHANGE_TYPE_PUZZLE2PEDESTAL;
							int floorID = PuzzleMenuUtility.findPedestalGroupFloor( color_ );
							mapsystem.g_DQMapLinkRequest.requestMapLinkPuzzle( floorID, 0, 0, 0x0f, 0 );
						}
						else
						{
							// フロアチェンジ
							floorChangeType_ = FLOORCHANGE_TYPE_PUZZLE2UNIT;
							mapsystem.g_DQMapLinkRequest.requestMapLinkPuzzle( firstFloor_,
								playerPosition_, playerDirection_, 0, 0x0f, 0 );
						}
						menu.system.g_MessageWindow.onClose();
						break;
					}

					case 850012:
					{
						// Chains straight to 850018 without changing status_, so the next confirm
						// evaluates the yes/no answer of 850018.
						message_ = 850018;
						break;
					}
					
					case 850018:
					{
						// Any result other than 1 goes back to the top menu; a result of 1 picks
						// the exit message. Example: NOT_FIRST_FLAG clear, stele checked,
						// HAVE_STONE501_FLAG set, but having(501) and having(502) are both false,
						// so count is 0, NOT_FIRST_FLAG is set and 850020 ends the flow on the
						// next confirm.
						if ( menu.system.g_MessageWindow.GetYesNoResult() != 1 )
						{
							status_ = STATUS_TYPE_TOPMENU;
							if ( ! menu.puzzle.g_PuzzleHermitMenu.isOpen() )
							{
								menu.puzzle.g_PuzzleHermitMenu.Open();
							}							
						}
						else
						{
							if ( GlobalStatus.getGameFlag().check( 0, NOT_FIRST_FLAG ) )
							{
								message_ = 850020;
							}
							else 
							{
								if ( GlobalStatus.getStoryStatus().isCheckStele() )
								{
									if ( GlobalStatus.getGameFlag().check( 0, HAVE_STONE501_FLAG ) ||
										 GlobalStatus.getGameFlag().check( 0, HAVE_STONE502_FLAG ) )
									{
										int count = 0;
										if ( having( 501 ) )
										{
											count++;
										}
										if ( having( 502 ) )
										{
											count++;
										}
										
										if ( count == 0 )
										{
											GlobalStatus.getGameFlag().set( 0, NOT_FIRST_FLAG );
											message_ = 850020;
										}
										else
										{
											message_ = 850016;
										}
									}
									else
									{
										message_ = 850020;
									}
								}
								else
								{
									// Before the stele has been checked, 850014 is shown, and its
									// confirm returns to the top menu.
									message_ = 850014;
								}
							}
						}
						break;
					}
					
					case 850020:
					{
						status_ = STATUS_TYPE_STOP;
						menu.puzzle.g_PuzzleMessageWindow.Close();
						break;
					}
					
					default:
					{
						DebugLog.ASSERT( false, "unexpected message type!!!" );
						break;
					}
				}
				break;
			}
			
			case STATUS_TYPE_TOPMENU:
			{
				// Reads the hermit menu cursor directly; a cursor other than 0 or 1 leaves
				// message_ unchanged but still switches to MESSAGEFEED, so the previous message's
				// branch runs again on the next confirm.
				int cursor = menu.puzzle.g_PuzzleHermitMenu.cursor_;
				switch ( cursor )
				{
					case 0:
					{
						// Marking the stele as checked here changes the later exit decision away
						// from message 850014.
						GlobalStatus.getStoryStatus().setCheckStele( true );
						message_ = 850006;
						break;
					}
					
					case 1:
					{
						message_ = 850012;
						break;
					}
				}
				status_ = STATUS_TYPE_MESSAGEFEED;
				break;
			}
			
			case STATUS_TYPE_STELEMENU:
			{
				// Closes every window opened while browsing the stele before message 850008
				// requests the floor change.
				message_ = 850008;
				status_ = STATUS_TYPE_MESSAGEFEED;
				menu.puzzle.g_PuzzleSteleMenu.Close();
				menu.puzzle.g_PuzzleHavingPieceWindow.Close();
				menu.puzzle.g_PuzzleDestinationWindow.Close();
				menu.puzzle.g_PuzzleHermitMenu.Close();
				menu.puzzle.g_PuzzleAtlas.Close();
				break;
			}
			
			case STATUS_TYPE_FADEOUT:
			{
				// Runs after a floor change has faded out and picks the menu for the new floor
				// from the recorded transition.
				switch ( floorChangeType_ )
				{
				case FLOORCHANGE_TYPE_STELE2PEDESTAL:
					{
						status_ = STATUS_TYPE_PEDESTALSELECT;
						menu.puzzle.g_PuzzlePedestalMenu.Open();
						break;
					}
					
					case FLOORCHANGE_TYPE_PEDESTAL2STELE:
					{
						status_ = STATUS_TYPE_FADEIN;
						break;
					}
					
					case FLOORCHANGE_TYPE_PEDESTAL2PUZZLE:
					case FLOORCHANGE_TYPE_UNIT2PUZZLE:
					{
						// A completed pedestal shows the completed puzzle. Otherwise stone control
						// opens only if the player holds at least one stone for this pedestal;
						// with none, the flow fades in and FADEIN then shows 850010.
						if ( ! completed( pedestal_ ) )
						{
							int havingCount = getHavingStoneCount( pedestal_ );
							if ( havingCount != 0 )
							{
								status_ = STATUS_TYPE_STONECONTROL;
								menu.puzzle.g_PuzzleControlMenu.Open();
							}
							else
							{
								status_ = STATUS_TYPE_FADEIN;
							}
						}
						else
						{
							status_ = STATUS_TYPE_PUZZLECOMPLETE;
							menu.puzzle.g_PuzzleControlMenu.Open();
						}
						
						if ( isHermitMenu() )
						{
							// Asks the global puzzle status rather than this instance; the atlas
							// opens only for hermit pedestals once pedestal 1 is complete.
							if ( GlobalStatus.getPuzzleStatus().completed( 1 ) )
							{
								menu.puzzle.g_PuzzleAtlas.Open();
							}
						}
						break;
					}
					
					case FLOORCHANGE_TYPE_PUZZLE2PEDESTAL:
					case FLOORCHANGE_TYPE_PUZZLE2UNIT:
					{
						// PUZZLE2PEDESTAL is recorded only when isHermitMenu is true and
						// PUZZLE2UNIT only when it is false, so with pedestal_ unchanged each type
						// leads to its own branch here.
						if ( isHermitMenu() )
						{
							status_ = STATUS_TYPE_PEDESTALSELECT;
							menu.puzzle.g_PuzzlePedestalMenu.Open();	
						}
						else
						{
							status_ = STATUS_TYPE_STOP;
							menu.puzzle.g_PuzzleMessageWindow.Close();
						}
						break;
					}
					
					default:
					{
						DebugLog.ASSERT( false, "unexpected floor change type!!!" );
						break;
					}
				}
				break;
			}
			
			case STATUS_TYPE_FADEIN:
			{
				switch ( floorChangeType_ )
				{
					// Nothing further happens at fade-in for these transitions, and status_ stays
					// FADEIN.
					case FLOORCHANGE_TYPE_STELE2PEDESTAL:
					case FLOORCHANGE_TYPE_PUZZLE2PEDESTAL:
					case FLOORCHANGE_TYPE_PUZZLE2UNIT:
					{
						break;
					}
					
					case FLOORCHANGE_TYPE_PEDESTAL2STELE:
					{
						message_ = 850006;
						status_ = STATUS_TYPE_MESSAGEFEED;
						break;
					}
					
					case FLOORCHANGE_TYPE_PEDESTAL2PUZZLE:
					case FLOORCHANGE_TYPE_UNIT2PUZZLE:
					{
						// Same test as in FADEOUT: an uncompleted pedestal with no held stones
						// shows 850010, whose confirm leaves the puzzle floor again.
						if ( ! completed( pedestal_ ) && getHavingStoneCount( pedestal_ ) == 0 )
						{
							message_ = 850010;
							status_ = STATUS_TYPE_MESSAGEFEED;
						}
						break;
					}
					
					default:
					{
						DebugLog.ASSERT( false, "unexpected floor change type!!!" );
						break;
					}
				}
				break;
			}
			
			case STATUS_TYPE_PEDESTALSELECT:
			{
				// フロアチェンジ
				floorChangeType_ = FLOORCHANGE_TYPE_PEDESTAL2PUZZLE;
				int floorID = PuzzleMenuUtility.findPedestalFloor( pedestal_ );
				mapsystem.g_DQMapLinkRequest.requestMapLinkPuzzle( floorID, 0, 0, 0x0f, 0 );
				break;
			}
			
			case STATUS_TYPE_STONEAPPEARANCE:
			{
				status_ = STATUS_TYPE_STONECONTROL;
				menu.puzzle.g_PuzzleControlMenu.Open();
				break;
			}
			
			case STATUS_TYPE_STONECONTROL:
			{
				status_ = STATUS_TYPE_WARP;
				menu.puzzle.g_PuzzleOperationGuide.Close();
				break;
			}
			
			case STATUS_TYPE_PUZZLECOMPLETE:
			{
				status_ = STATUS_TYPE_WARP;
				menu.puzzle.g_PuzzleOperationGuide.Close();
				break;
			}
			
			// Confirm does nothing here; changePrev is the only way out of TOPMENU2.
			case STATUS_TYPE_TOPMENU2:
			{
				break;
			}
			
			case STATUS_TYPE_WARP:
			{
				// Stops the flow, jumps to the pedestal, and sets NOT_FIRST_FLAG so that later
				// exit decisions go straight to 850020.
				status_ = STATUS_TYPE_STOP;
				PuzzleMenuUtility.jump( pedestal_ );
				GlobalStatus.getGameFlag().set( 0, NOT_FIRST_FLAG );
				break;
			}
			
			default:
			{
				DebugLog.ASSERT( false, "unexpected puzzle status!!!" );
				break;
			}
		}
	}
	
	/**
	 * Steps the flow back on cancel; statuses that have no earlier step assert instead.
	 */
	public void changePrev()
	{
		switch ( status_ )
		{
			case STATUS_TYPE_STOP:
			{
				DebugLog.ASSERT( false, "unexpected status change!!!" );
				break;
			}
			case STATUS_TYPE_INITIALIZED:
			{
				DebugLog.ASSERT( false, "unexpected status change!!!" );
				break;
			}
			case STATUS_TYPE_MESSAGEFEED:
			{
				DebugLog.ASSERT( false, "unexpected status change!!!" );
				break;
			}
			case STATUS_TYPE_TOPMENU:
			{
				// The same exit decision as the yes branch of message 850018 in changeNext,
				// reached here directly from the top menu.
				if ( GlobalStatus.getGameFlag().check( 0, NOT_FIRST_FLAG ) )
				{
					message_ = 850020;
				}
				else if ( GlobalStatus.getStoryStatus().isCheckStele() )
				{
					if ( GlobalStatus.getGameFlag().check( 0, HAVE_STONE501_FLAG ) ||
						 GlobalStatus.getGameFlag().check( 0, HAVE_STONE502_FLAG ) )
					{
						int count = 0;
						if ( having( 501 ) )
						{
							count++;
						}
						if ( having( 502 ) )
						{
							count++;
						}
						
						if ( count == 0 )
						{
							GlobalStatus.getGameFlag().set( 0, NOT_FIRST_FLAG );
							message_ = 850020;
						}
						else
						{
							message_ = 850016;
						}
					}
					else
					{
						message_ = 850020;
					}
				}
				else
				{
					message_ = 850014;
				}
				status_ = STATUS_TYPE_MESSAGEFEED;
				break;
			}
			case STATUS_TYPE_STELEMENU:
			{
				// Returning from the stele menu replays 850002, whose confirm reopens the top
				// menu.
				message_ = 850002;
				status_ = STATUS_TYPE_MESSAGEFEED;
				break;
			}
			case STATUS_TYPE_FADEOUT:
			{
				DebugLog.ASSERT( false, "unexpected status change!!!" );
				break;
			}
			case STATUS_TYPE_FADEIN:
			{
				DebugLog.ASSERT( false, "unexpected status change!!!" );
				break;
			}
			case STATUS_TYPE_PEDESTALSELECT:
			{
				// Clearing pedestal_ before returning to the saved floor lets FADEIN, through
				// PEDESTAL2STELE, show 850006 again and reopen the stele menu.
				pedestal_ = 0;
				// フロアチェンジ
				floorChangeType_ = FLOORCHANGE_TYPE_PEDESTAL2STELE;
				mapsystem.g_DQMapLinkRequest.requestMapLinkPuzzle( firstFloor_,
					playerPosition_, playerDirection_, 0, 0x0f, 0 );
				break;
			}
			case STATUS_TYPE_STONEAPPEARANCE:
			{
				DebugLog.ASSERT( false, "unexpected status change!!!" );
				break;
			}
			case STATUS_TYPE_STONECONTROL:
			case STATUS_TYPE_PUZZLECOMPLETE:
			{
				// Same routing as message 850010: hermit pedestals go back to their group's floor,
				// and the others go back to the start point.
				if ( isHermitMenu() )
				{
					// フロアチェンジ
					floorChangeType_ = FLOORCHANGE_TYPE_PUZZLE2PEDESTAL;
					int floorID = PuzzleMenuUtility.findPedestalGroupFloor( color_ );
					mapsystem.g_DQMapLinkRequest.requestMapLinkPuzzle( floorID, 0, 0, 0x0f, 0 );
				}
				else
				{
					// フロアチェンジ
					floorChangeType_ = FLOORCHANGE_TYPE_PUZZLE2UNIT;
					mapsystem.g_DQMapLinkRequest.requestMapLinkPuzzle( firstFloor_,
						playerPosition_, playerDirection_, 0, 0x0f, 0 );
				}
				break;
			}
			case STATUS_TYPE_WARP:
			{
				// Cancel is ignored while the warp is pending.
				break;
			}
			case STATUS_TYPE_TOPMENU2:
			{
				status_ = STATUS_TYPE_STOP;
				menu.puzzle.g_PuzzleMessageWindow.Close();
				break;
			}
			
			default:
			{
				DebugLog.ASSERT( false, "unexpected puzzle status!!!" );
				break;
			}
		}
	}
	
	/**
	 * Stored flag that tells whether stone control may be cancelled; it defaults to true and
	 * initialize restores it.
	 */
	public void setStoneControlCancel( boolean cancel )
	{
		stoneControlCancel_ = cancel;
	}
	
	public boolean canStoneControlCancel()
	{
		return stoneControlCancel_;
	}
	
	public int getMessage()
	{
		return message_;
	}
	
	public int getCameraMoveType()
	{
		return cameraMoveType_;
	}
	
	public int getColor()
	{
		return color_;
	}
	
	public void setColor( int color )
	{
		color_ = color;
	}
    
	public int getPedestal()
	{
		return pedestal_;
	}
	
	public void setPedestal( int pedestal )
	{
		pedestal_ = pedestal;
	}
	
	public int getPedestalLocation()
	{
		return pedestalLocation_;
	}
	
	public void setPedestalLocation( int pedestalLoc )
	{
		pedestalLocation_ = pedestalLoc;
	}
	
	public int getFloorChangeType()
	{
		return floorChangeType_;
	}
	
	public void setFloorChangeType( int floorChangeType )
	{
		floorChangeType_ = floorChangeType;
	}
	
	// 手に入れている石の数
	public int getAllTakingStoneCount()
	{
		int count = 0;
		int size = (int) DQ7StoneList.getArraySize();
		for ( int i = 0; i < size; i++ )
		{
			if ( GlobalStatus.getGameFlag().check( 0, DQ7StoneList.getRecord( i ).getHavingFlag() ) )
			{
				count++;
			}
		}
		return count;
	}
	
	// 指定した色の手に入れている石の数
	public int getTakingStoneCount( int color )
	{
		int count = 0;
		int size = (int) DQ7StoneList.getArraySize();
		for ( int i = 0; i < size; i++ )
		{
			if ( DQ7StoneList.getRecord( i ).getColor() == color )
			{
				if ( GlobalStatus.getGameFlag().check( 0, DQ7StoneList.getRecord( i ).getHavingFlag() ) )
				{
					count++;
				}
			}
		}
		
		return count;
	}
	
	// 指定したペデスタルで現在持っている石の数
	public int getHavingStoneCount( int pedestalID )
	{
		int count = 0;
		int size = (int) DQ7StoneList.getArraySize();
		for ( int i = 0; i < size; i++ )
		{
			if ( DQ7StoneList.getRecord( i ).getPedestalIndex() == pedestalID )
			{
				int stoneIndex = DQ7StoneList.getRecord( i ).getIndex();
				int itemIndex = getItemIndexFromStoneIndex( stoneIndex );
				if ( having( itemIndex ) )
				{
					count++;
				}
			}
		}
		return count;
	}
	
	// 現在持っているペデスタル関係なく指定した色の石の数
	public int getHavingStoneCountByColor( int color )
	{
		findStones( color, true );
		return stoneCount_;
		
	}
	
	// 現在持っているコントロールできる石の数
	public int getCurrentStoneCount()
	{
		return getHavingStoneCount( pedestal_ );
	}
	
	// 現在持っているコントロールできるindex番目の石ID
	public int getCurrentStoneID( int index )
	{
		int count = 0;
		int size = (int) DQ7StoneList.getArraySize();
		for ( int i = 0; i < size; i++ )
		{
			if ( DQ7StoneList.getRecord( i ).getPedestalIndex() == pedestal_ )
			{
				int stoneIndex = DQ7StoneList.getRecord( i ).getIndex();
				int itemIndex = getItemIndexFromStoneIndex( stoneIndex );
				if ( having( itemIndex ) )
				{
					if ( count == index )
					{
						return itemIndex;
					}
					count++;
				}
			}
		}
		
		// Reached only when index is at or past the number of held stones, or is negative.
		DebugLog.ASSERT( false, "having stone index is out of range!!! " + index );
		return -1;
	}
	
	// 現在選択中のステラからのフロア
	public int getCurrentSteleFloor()
	{
		return PuzzleMenuUtility.findPedestalGroupFloor( color_ );
	}
	
	// 現在選択中のペデスタルからのフロア
	public int getCurrentPedestalFloor()
	{
		return PuzzleMenuUtility.findPedestalFloor( pedestal_ );
	}
	
	/**
	 * Maps colours 1 to 4 to their groups; any other colour asserts and falls back to the yellow
	 * group, so the result is never null.
	 */
	public PedestalGroup getPedestalGroup( int color )
	{
		PedestalGroup pedestalGroup = null;
		if ( color == 1 ) 
		{
			pedestalGroup = yellowGroup_;	
		}
		else if ( color == 2 )
		{
			pedestalGroup = greenGroup_;
		}
		else if ( color == 3 )
		{
			pedestalGroup = redGroup_;
		}
		else if ( color == 4 )
		{
			pedestalGroup = blueGroup_;
		}
		else
		{
			DebugLog.ASSERT( false, "pedestal group not found!!!" );
			pedestalGroup = yellowGroup_;
		}
		return pedestalGroup;
	}
	
	public void setPuzzleCursorVisibleL( boolean visible )
	{
		puzzleCursorVisibleL_ = visible;
	}
	
	public void setPuzzleCursorVisibleR( boolean visible )
	{
		puzzleCursorVisibleR_ = visible;
	}
	  
	public boolean isPuzzleCursorVisibleL()
	{
		return puzzleCursorVisibleL_;
	}
	
	public boolean isPuzzleCursorVisibleR()
	{
		return puzzleCursorVisibleR_;
	}
	
	public void setPuzzleCursorActiveL( boolean active )
	{
		puzzleCursorActiveL_ = active;
	}
	
	public void setPuzzleCursorActiveR( boolean active )
	{
		puzzleCursorActiveR_ = active;
	}
	  
	public boolean isPuzzleCursorActiveL()
	{
		return puzzleCursorActiveL_;
	}
	
	public boolean isPuzzleCursorActiveR()
	{
		return puzzleCursorActiveR_;
	}
	
	public void setPuzzleCursorAnimationL( boolean animation )
	{
		puzzleCursorAnimationL_ = animation;
	}
	
	public void setPuzzleCursorAnimationR( boolean animation )
	{
		puzzleCursorAnimationR_ = animation;
	}
	  
	public boolean isPuzzleCursorAnimationL()
	{
		return puzzleCursorAnimationL_;
	}
	
	public boolean isPuzzleCursorAnimationR()
	{
		return puzzleCursorAnimationR_;
	}
	
	/**
	 * Cursor positions are kept by the operation guide menu, not in this class.
	 */
	public void setPuzzleCursorPositionL( IVector2 position )
	{
		menu.puzzle.g_PuzzleOperationGuide.setCursorPositionL( position );
	}
	
	public void setPuzzleCursorPositionR( IVector2 position )
	{
		menu.puzzle.g_PuzzleOperationGuide.setCursorPositionR( position );
	}
	
	public IVector2 getPuzzleCursorPositionL()
	{
		return menu.puzzle.g_PuzzleOperationGuide.getCursorPositionL();
	}
	
	public IVector2 getPuzzleCursorPositionR()
	{
		return menu.puzzle.g_PuzzleOperationGuide.getCursorPositionR();
	}
	
	/**
	 * Stone and item indexes differ by a fixed 500; for example, stone 2 is item 502, which is why
	 * items 501 and 502 are checked above as stones 1 and 2.
	 */
	public int getStoneIndexFromItemIndex( int itemIndex )
	{
		return itemIndex - 500;
	}
	
	public int getItemIndexFromStoneIndex( int stoneIndex )
	{
		return stoneIndex + 500;
	}
	
	/**
	 * Clears stones_ and then records the list position i, not the stone index, of each record of
	 * the given colour that is held (own true) or not held (own false).
	 */
	public void findStones( int color, boolean own )
	{
		stoneCount_ = 0;
		for ( int i = 0; i < CONTROL_STONE_MAX; i++ )
		{
			stones_[i] = 0;
		}
		int size = (int) DQ7StoneList.getArraySize();
		for ( int i = 0; i < size; i++ )
		{
			if ( color == DQ7StoneList.getRecord( i ).getColor() )
			{
				int stoneIndex = DQ7StoneList.getRecord( i ).getIndex();
				int itemId = getItemIndexFromStoneIndex( stoneIndex );
				
				if ( own )
				{
					if ( having( itemId ) )
					{
						stones_[stoneCount_] = i;
						stoneCount_++;
					}
				}
				else
				{
					if ( ! having( itemId ) )
					{
						stones_[stoneCount_] = i;
						stoneCount_++;
					}
				}
			}
		}
	}
	
	/**
	 * True for any pedestal_ other than the four special ids, including 0 when no pedestal is set.
	 */
	public boolean isHermitMenu()
	{
		return pedestal_ != UPPDER_REGION_PEDESTAL &&
			   pedestal_ != DEVIL_SPACE_PEDESTAL &&
			   pedestal_ != UNKNOWN_PEDESTAL_01 &&
			   pedestal_ != UNKNOWN_PEDESTAL_02;
	}
	
	/**
	 * The return flag lives in the puzzle control menu, and this class only forwards to it.
	 */
	public void setPuzzleControlMenuRet( boolean ret )
	{
		menu.puzzle.g_PuzzleControlMenu.ret_ = ret;
	}
	
	public boolean isPuzzleControlMenuRet()
	{
		return menu.puzzle.g_PuzzleControlMenu.ret_;
	}
	
	/**
	 * Native queries and updates, implemented outside Java; every ownership check in this class
	 * goes through having().
	 */
	public native boolean completed( int pedestalId );           // ペデスタルを完成させたか判定
	public native boolean inserted ( int itemId );               // アイテムをペデスタルにはめたか判定

    public native boolean took     ( int itemId );               // アイテムを手に入れたか判定
    public native void    deleteHavingStone( int stoneIndex );   // 賢者の石を削除
    public native boolean having   ( int itemId );               // アイテムを所持しているかを判定
    public native void    setHavingFlag( int flagId, boolean value );     // アイテム所持フラグを設定
}

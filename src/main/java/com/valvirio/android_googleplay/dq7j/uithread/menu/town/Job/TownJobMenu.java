/*
 * Builds the list of jobs the party member under the TownJobCharacterMenu cursor may switch to,
 * then drives the job-change conversation as a state machine. setInitJob reads that character's
 * job levels and held items, decides which jobs are unlocked, and packs the visible entries into
 * name and id lists split into pages of seven. Each onUpdate call reads the shared job state in
 * menu.town.g_TownMenuInfo, waits for the message window, queues the next message and advances the
 * state; the confirming branches then call delHeart and changeJob. The job comes from the
 * TownJobClassMenu cursor, so setInitJob must have run for the same character before onUpdate and
 * delHeart rely on JobLevel_, playerJobId_ and braveCount_.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town.Job;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.status.character.CharacterStatus;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.HaveStatusInfo;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerParty;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugLog;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menusystem.MessageMacro;

public class TownJobMenu extends MemBase_Object{
	/**
	 * Job id the character currently has, read in setInitJob. It is compared with the chosen job
	 * to detect picking the same job, and in state 24 to check whether the character already has
	 * job 0.
	 */
	private int playerJobId_; 
	private int pageCount_;
	private int pageMax_;
	/**
	 * Number of filled entries in jobName_ and jobId_, counting the trailing job 0 entry that is
	 * always appended last.
	 */
	private int jobCount_;
	/**
	 * Entries on the last page, from 1 to 7; a count that divides evenly by 7 gives 7 rather than
	 * 0.
	 */
	private int finalPageJobNum_;
	/**
	 * How many of jobs 11 to 19 are both unlocked by their prerequisite levels and themselves at
	 * level 8. Three or more unlocks job 20 without item 393, and delHeart consumes that item only
	 * when the count is below three.
	 */
	private int braveCount_;
	/**
	 * Id of the message most recently queued to the message window.
	 */
	private int message_;
	
	/**
	 * Name ids indexed by job id: slot 0 belongs to the job 0 entry and slots 1 to 54 to job ids 1
	 * to 54; slot 55 is never written.
	 */
	public int[] array_;
	/**
	 * jobName_ and jobId_ are parallel lists of the visible entries in display order, while job_f_
	 * and JobLevel_ are indexed by job id.
	 */
	public int[] jobName_;
	public int[] jobId_;
	public boolean[] job_f_; 
	public int[] JobLevel_;

	/**
	 * Records which branch, 16 or 28, applied the job change, so the state 13 block knows which
	 * closing message to show.
	 */
	int temporaryState_;
	boolean Open_;
	boolean heart_;
	
	public TownJobMenu()
	{
		array_ = new int[56];
		jobName_ = new int[60];
		jobId_ = new int[60];
		job_f_ = new boolean[60]; 
		JobLevel_ = new int[60];
		Open_ = false;
	}
	
	public int getPage(){ return pageCount_; }
	public int getJobId( int addCnt ){ return jobId_[  addCnt ]; }
	/**
	 * Reads the slot one past addCnt, so getJobLevel(0) returns the level of job id 1.
	 */
	public int getJobLevel( int addCnt ){ return JobLevel_[ addCnt + 1 ]; }
	public void Open(){ onOpen(); }
	public void Close(){ onClose(); }
	public boolean isOpen(){ return Open_; }
	public int getJobNameId( int addCnt ){ return jobName_[ addCnt ]; }
	public int getJobCount(){ return jobCount_; }
	public int getMaxPage(){ return pageMax_; }
	public int getFinalPage(){ return finalPageJobNum_; }

	/**
	 * Resets the per-open values and marks the menu open; it does not rebuild the job list, which
	 * is setInitJob's work.
	 */
	public void onOpen(){

		playerJobId_ = 0; 
		pageMax_ = 0;
		temporaryState_ = 0;
		heart_ = false;

		Open_ = true;

	}

	public void onClose(){ Open_ = false; }

	/**
	 * Jobs 1 to 10 are always listed. Jobs 11 to 19 unlock when their prerequisite jobs are at
	 * level 8, job 20 through braveCount_ or item 393, jobs 21 to 34 by holding an item, and jobs
	 * 35 to 54 by an item or by prerequisite levels. Any job with a level above 0 is also
	 * unlocked.
	 */
	public void setInitJob(){
		braveCount_ = 0;
		new WordStringObject();
		array_[0] = 920636;
		for(int i = 1; i < 55; i++){ array_[i] = 924000 + i; }
		// Clears all 60 slots so entries from a previously selected character can't linger past
		// the new jobCount_.
		for(int i = 0; i < 60; i++){
			jobName_[i] = 0;
			jobId_[i] = 0;
			job_f_[i] = false;
			JobLevel_[i] = 0;
		}

		// Job ids 1 to 10 fill the first ten list positions regardless of levels.
		for(int i = 0; i < 10; i++){
			jobName_[i] = array_[i + 1];
			jobId_[i] = (i + 1);
			job_f_[i] = true;
		}

		int pCharaNo = getCursorCharacter();

		HaveStatusInfo pHaveStatusInfo = PlayerParty.getInstance().getPlayerStatus(pCharaNo).getHaveStatusInfo();
		playerJobId_ = pHaveStatusInfo.getJob(); 
		// Copies levels for job ids 0 to 54. A job the character has ever had, meaning a level
		// above 0, stays selectable even when its unlock condition is no longer met.
		for(int i = 0; i < 55; i++){
			JobLevel_[i] = pHaveStatusInfo.getJobLevel( i );
			if( JobLevel_[i] > 0 ){
				job_f_[i] = true;
			}
		}

		// Each derived job unlocks when all of its prerequisite levels equal 8, and it adds to
		// braveCount_ only if unlocked this way and itself at 8. For example, levels 1, 2 and 11
		// all at 8 add one.
		if( ( JobLevel_[1] == 8 ) && ( JobLevel_[2] == 8 ) ) { 
			job_f_[11] = true; 
			if( JobLevel_[11] == 8 )
				braveCount_++;
		} 

		if( ( JobLevel_[1] == 8 ) && ( JobLevel_[3] == 8 ) ) { 
			job_f_[12] = true; 
			if( JobLevel_[12] == 8 )
				braveCount_++;
		} 

		if( ( JobLevel_[2] == 8 ) && ( JobLevel_[4] == 8 ) ) { 
			job_f_[17] = true; 
			if( JobLevel_[17] == 8 )
				braveCount_++;
		}

		if( ( JobLevel_[3] == 8 ) && ( JobLevel_[4] == 8 ) ) { 
			job_f_[13] = true;
			if( JobLevel_[13] == 8 )
				braveCount_++;
		}

		if( ( JobLevel_[5] == 8 ) && ( JobLevel_[7] == 8 ) && ( JobLevel_[10] == 8 ) ) { 
			job_f_[14] = true; 
			if( JobLevel_[14] == 8 )
				braveCount_++;
		}

		if( ( JobLevel_[8] == 8 ) && ( JobLevel_[6] == 8 ) ) { 
			job_f_[16] = true; 
			if( JobLevel_[16] == 8 )
				braveCount_++;
		}

		if( ( JobLevel_[6] == 8 ) && ( JobLevel_[9] == 8 ) ) { 
			job_f_[15] = true; 
			if( JobLevel_[15] == 8 )
				braveCount_++;
		}

		if( ( JobLevel_[11] == 8 ) && ( JobLevel_[17] == 8 ) ) { 
			job_f_[18] = true; 
			if( JobLevel_[18] == 8 )
				braveCount_++;
		}

		if( ( JobLevel_[13] == 8 ) && ( JobLevel_[14] == 8 ) ) { 
			job_f_[19] = true; 
			if( JobLevel_[19] == 8 )
				braveCount_++;
		}

		// Three qualifying derived jobs, or holding item 393, unlock job 20.
		if( ( braveCount_ >= 3 ) || (menu.town.g_TownMenuInfo.isHaveItem( pCharaNo, 393 )) )
			job_f_[20] = true;

		// Jobs 21 to 34 each need one item, whose id is the job id plus 339: job 21 needs 360 and
		// job 34 needs 373.
		if( menu.town.g_TownMenuInfo.isHaveItem( pCharaNo, 360 ) )
			job_f_[21] = true;

		if( menu.town.g_TownMenuInfo.isHaveItem( pCharaNo, 361 ) )
			job_f_[22] = true;

		if( menu.town.g_TownMenuInfo.isHaveItem( pCharaNo, 362 ) )
			job_f_[23] = true;

		if( menu.town.g_TownMenuInfo.isHaveItem( pCharaNo, 363 ) )
			job_f_[24] = true;

		if( menu.town.g_TownMenuInfo.isHaveItem( pCharaNo, 364 ) )
			job_f_[25] = true;

		if( menu.town.g_TownMenuInfo.isHaveItem( pCharaNo, 365 ) )
			job_f_[26] = true;

		if( menu.town.g_TownMenuInfo.isHaveItem( pCharaNo, 366 ) )
			job_f_[27] = true;

		if( menu.town.g_TownMenuInfo.isHaveItem( pCharaNo, 367 ) )
			job_f_[28] = true;

		if( menu.town.g_TownMenuInfo.isHaveItem( pCharaNo, 368 ) )
			job_f_[29] = true;

		if( menu.town.g_TownMenuInfo.isHaveItem( pCharaNo, 369 ) )
			job_f_[30] = true;

		if( menu.town.g_TownMenuInfo.isHaveItem( pCharaNo, 370 ) )
			job_f_[31] = true;

		if( menu.town.g_TownMenuInfo.isHaveItem( pCharaNo, 371 ) )
			job_f_[32] = true;

		if( menu.town.g_TownMenuInfo.isHaveItem( pCharaNo, 372 ) )
			job_f_[33] = true;

		if( menu.town.g_TownMenuInfo.isHaveItem( pCharaNo, 373 ) )
			job_f_[34] = true;

		// From here each job unlocks either by holding its item or by its prerequisite levels all
		// equalling 8. These checks read only JobLevel_ and never job_f_, so their order doesn't
		// change the result. delHeart repeats the same level conditions to decide whether the item
		// is consumed.
		if( ( menu.town.g_TownMenuInfo.isHaveItem( pCharaNo, 379 ) )||( ( JobLevel_[21] == 8 ) && ( JobLevel_[28] == 8 ) ) ) { 
			job_f_[40] = true; 
		} 

		if( ( menu.town.g_TownMenuInfo.isHaveItem( pCharaNo, 381 ) )||( ( JobLevel_[28] == 8 ) && ( JobLevel_[34] == 8 ) ) ) { 
			job_f_[42] = true; 
		}

		if( ( menu.town.g_TownMenuInfo.isHaveItem( pCharaNo, 374 ) )||( ( JobLevel_[42] == 8 ) && ( JobLevel_[31] == 8 ) ) ) { 
			job_f_[35] = true; 
		}

		if( ( menu.town.g_TownMenuInfo.isHaveItem( pCharaNo, 376 ) )||( ( JobLevel_[34] == 8 ) && ( JobLevel_[30] == 8 )  && ( JobLevel_[23] == 8 ) ) ) { 
			job_f_[37] = true; 
		}

		if( ( menu.town.g_TownMenuInfo.isHaveItem( pCharaNo, 380 ) )||( ( JobLevel_[23] == 8 ) && ( JobLevel_[26] == 8 )  && ( JobLevel_[25] == 8 ) ) ) { 
			job_f_[41] = true; 
		}

		if( ( menu.town.g_TownMenuInfo.isHaveItem( pCharaNo, 384 ) )||( ( JobLevel_[29] == 8 ) && ( JobLevel_[33] == 8 ) ) ) { 
			job_f_[45] = true; 
		}

		if( ( menu.town.g_TownMenuInfo.isHaveItem( pCharaNo, 383 ) )||( ( JobLevel_[31] == 8 )&&( JobLevel_[45] == 8 ) ) ) { 
			job_f_[44] = true; 
		}

		if( ( menu.town.g_TownMenuInfo.isHaveItem( pCharaNo, 394 ) )||( ( JobLevel_[33] == 8 ) && ( JobLevel_[32] == 8 ) ) ) { 
			job_f_[46] = true; 
		}

		if( ( menu.town.g_TownMenuInfo.isHaveItem( pCharaNo, 375 ) )||( ( JobLevel_[32] == 8 ) && ( JobLevel_[22] == 8 ) ) ) { 
			job_f_[36] = true; 
		}

		if( ( menu.town.g_TownMenuInfo.isHaveItem( pCharaNo, 377 ) )||( ( JobLevel_[41] == 8 )&&( JobLevel_[24] == 8 ) ) ) { 
			job_f_[38] = true; 
		}

		if( ( menu.town.g_TownMenuInfo.isHaveItem( pCharaNo, 378 ) )||( ( JobLevel_[30] == 8 )&&( JobLevel_[46] == 8 ) ) ) { 
			job_f_[39] = true; 
		}

		if( ( menu.town.g_TownMenuInfo.isHaveItem( pCharaNo, 382 ) )||( ( JobLevel_[22] == 8 )&&( JobLevel_[27] == 8 ) &&( JobLevel_[24] == 8 ) ) ) { 
			job_f_[43] = true; 
		}

		if( ( menu.town.g_TownMenuInfo.isHaveItem( pCharaNo, 385 ) )||( ( JobLevel_[39] == 8 )&&( JobLevel_[43] == 8 ) ) ) { 
			job_f_[47] = true; 
		}

		if( ( menu.town.g_TownMenuInfo.isHaveItem( pCharaNo, 386 ) )||( ( JobLevel_[36] == 8 )&&( JobLevel_[38] == 8 ) ) ) { 
			job_f_[48] = true; 
		}

		if( ( menu.town.g_TownMenuInfo.isHaveItem( pCharaNo, 387 ) )||( ( JobLevel_[25] == 8 )&&( JobLevel_[46] == 8 ) ) ) { 
			job_f_[49] = true; 
		}
		if( ( menu.town.g_TownMenuInfo.isHaveItem( pCharaNo, 388 ) )||( ( JobLevel_[35] == 8 )&&( JobLevel_[37] == 8 ) ) ) { 
			job_f_[50] = true; 
		}

		if( ( menu.town.g_TownMenuInfo.isHaveItem( pCharaNo, 391 ) )||( ( JobLevel_[41] == 8 )&&( JobLevel_[49] == 8 ) ) ) { 
			job_f_[53] = true; 
		}

		if( ( menu.town.g_TownMenuInfo.isHaveItem( pCharaNo, 392 ) )||( ( JobLevel_[44] == 8 )&&( JobLevel_[45] == 8 ) ) ) { 
			job_f_[54] = true; 
		}

		if( ( menu.town.g_TownMenuInfo.isHaveItem( pCharaNo, 390 ) )||( ( JobLevel_[35] == 8 )&&( JobLevel_[54] == 8 ) ) ) { 
			job_f_[52] = true; 
		}

		if( ( menu.town.g_TownMenuInfo.isHaveItem( pCharaNo, 389 ) )||( ( JobLevel_[40] == 8 )&&( JobLevel_[52] == 8 ) ) ) { 
			job_f_[51] = true; 
		}

		// Appends the unlocked job ids 11 to 54 after the fixed ten, in ascending id order. For
		// example, if only 12 and 40 are unlocked, positions 10 and 11 receive ids 12 and 40.
		jobCount_ = 10;
		for(int i = 10; i < 54; i++){
			if( job_f_[i+1] ){
				jobName_[jobCount_] = array_[i + 1];
				jobId_[jobCount_] = (i + 1);
				jobCount_++;
			}
		}            

		// The job 0 entry always comes last, and its level slot is forced to 0.
		jobName_[jobCount_] = array_[0];
		jobId_[jobCount_] = 0;
		JobLevel_[0] = 0;
		jobCount_++;

		// Pages hold seven entries. With 13 entries, 13 / 7 = 1 and 13 % 7 = 6, giving 2 pages
		// with 6 on the last; with 14 entries the result is 2 pages with 7 on the last.
		pageMax_ = jobCount_ / 7;
		finalPageJobNum_ = jobCount_ % 7;

		if( finalPageJobNum_ == 0 )
			finalPageJobNum_ = 7;
		else
			pageMax_++;
	}

	/** 描画 */
	public void onDraw(){
	}

	/** 更新 */
	public void onUpdate(){

		// While the state is 9, ResultMenu waits for the class menu to close and turns its result
		// into the next state.
		if(menu.town.g_TownMenuInfo.getJobState()==9)
		{
			ResultMenu();
		}

		int pCharaNo;
		int pPlrIdx;
		int pNowJob;

		// The character and job are re-read from the two cursors on every call.
		pCharaNo = getCursorCharacter();
		
		CharacterStatus pCharaStatus = PlayerParty.getInstance().getPlayerStatus(pCharaNo);
		pPlrIdx = pCharaStatus.getIndex();
		pNowJob = getCursorJobID();

		// The state blocks run top to bottom within one call, so a state set by an earlier block
		// can be handled by a later block in the same call once the window reports it has ended.
		// Apart from the state 9 and state 13 blocks, each block waits for isStatEnd.
		if( menu.town.g_TownMenuInfo.getJobState() == 10 ){
			if( menu.system.g_MessageWindow.isStatEnd() )
			{
				MessageMacro.SET_MACRO_TARGET( pPlrIdx );
				MessageMacro.SET_MACRO_JOB( pNowJob );

				// When isNiseJobFlag is set, the fixed message sequence through states 34, 35 and
				// 42 replaces the change: it sets game flag (2, 11) and closes the menu without
				// changing the job.
				if( menu.town.g_TownMenuInfo.isNiseJobFlag() )
				{
					message_ = 54227;
					if( !menu.system.g_MessageWindow.isOpen() )
						menu.system.g_MessageWindow.OpenMessage();
					else
						menu.system.g_MessageWindow.ReOpenMessage(0);

					menu.system.g_MessageWindow.AddMessage( message_, 1 );
					menu.system.g_MessageWindow.SetMessageAction( 2 );

					menu.town.g_TownMenuInfo.setJobState(34);	
				}
				else 
				{
					// Otherwise queues job message 5 with action 5, the same action used before
					// every GetYesNoResult check below, and moves to state 11.
					message_ = menu.town.g_TownMenuInfo.getJobMessage( 5 );
					if( !menu.system.g_MessageWindow.isOpen() )
						menu.system.g_MessageWindow.OpenMessage();
					else
						menu.system.g_MessageWindow.ReOpenMessage(0);

					menu.system.g_MessageWindow.AddMessage( message_, 1 );
					menu.system.g_MessageWindow.SetMessageAction( 5 );

					menu.town.g_TownMenuInfo.setJobState(11);
				}
			}
		}

		if( menu.town.g_TownMenuInfo.getJobState() == 34 ){
			if( menu.system.g_MessageWindow.isStatEnd() )
			{
				message_ = 54228;
				menu.system.g_MessageWindow.ReOpenMessage(0);

				menu.system.g_MessageWindow.AddMessage( message_, 1 );
				menu.system.g_MessageWindow.SetMessageAction( 2 );

				menu.town.g_TownMenuInfo.setJobState(35);
			}
		}

		if( menu.town.g_TownMenuInfo.getJobState() == 35 ){
			if( menu.system.g_MessageWindow.isStatEnd() )
			{
				message_ = 54229;
				GlobalStatus.getGameFlag().set(2, 11);
				menu.system.g_MessageWindow.ReOpenMessage(0);

				menu.system.g_MessageWindow.AddMessage( message_, 1 );

				menu.town.g_TownMenuInfo.setJobState(42);

				this.Close();

			}
		}

		if( menu.town.g_TownMenuInfo.getJobState() == 11 ){
			if( menu.system.g_MessageWindow.isStatEnd() )
			{
				// A result of 0 continues to state 14, and 1 goes to state 7 and closes; any other
				// result leaves the state at 11.
				if( menu.system.g_MessageWindow.GetYesNoResult() == 0 )
					menu.town.g_TownMenuInfo.setJobState(14);
				else if( menu.system.g_MessageWindow.GetYesNoResult() == 1 )
				{
					menu.town.g_TownMenuInfo.setJobState(7);
					this.Close();
				}
			}
		}

		if( menu.town.g_TownMenuInfo.getJobState() == 14 ){
			if( menu.system.g_MessageWindow.isStatEnd() ){
				// There are three outcomes here. Choosing the current job ends at state 7; a job
				// at level 8, per JobLevel_ from setInitJob, takes the 18, 19, 20 path that asks
				// again; any other job goes straight to the 15, 16 change path.
				if( pNowJob == playerJobId_ ){
					MessageMacro.SET_MACRO_TARGET( pPlrIdx );
					message_ = menu.town.g_TownMenuInfo.getJobMessage( 6 );
					menu.system.g_MessageWindow.ReOpenMessage(0);

					menu.system.g_MessageWindow.AddMessage( message_, 1 );
					menu.system.g_MessageWindow.SetMessageAction( 2 );

					menu.town.g_TownMenuInfo.setJobState(7);

					this.Close();
				}
				else if( JobLevel_[pNowJob] == 8 ){
					MessageMacro.SET_MACRO_TARGET( pPlrIdx );
					message_ = menu.town.g_TownMenuInfo.getJobMessage( 7 );
					menu.system.g_MessageWindow.ReOpenMessage(0);

					menu.system.g_MessageWindow.AddMessage( message_, 1 );
					menu.system.g_MessageWindow.SetMessageAction( 2 );

					menu.town.g_TownMenuInfo.setJobState(18);
				}else{
					MessageMacro.SET_MACRO_TARGET( pPlrIdx );
					MessageMacro.SET_MACRO_JOB( pNowJob );
					message_ = menu.town.g_TownMenuInfo.getJobMessage( 10 );
					menu.system.g_MessageWindow.ReOpenMessage(0);

					menu.system.g_MessageWindow.AddMessage( message_, 1 );
					menu.system.g_MessageWindow.SetMessageAction( 2 );

					menu.town.g_TownMenuInfo.setJobState(15);	
				}
			}
		}

		if( menu.town.g_TownMenuInfo.getJobState() == 15 ){
			if( menu.system.g_MessageWindow.isStatEnd() ){
				message_ = menu.town.g_TownMenuInfo.getJobMessage( 11 );
				menu.system.g_MessageWindow.ReOpenMessage(0);

				menu.system.g_MessageWindow.AddMessage( message_, 1 );
				menu.system.g_MessageWindow.SetMessageAction( 2 );

				menu.town.g_TownMenuInfo.setJobState(16);
			}
		}

		if( menu.town.g_TownMenuInfo.getJobState() == 16 ){
			if( menu.system.g_MessageWindow.isStatEnd() ){
				// delHeart is called before changeJob, so its live level check reads the status
				// from before the change is applied.
				delHeart();
				GlobalStatus.getStoryStatus().setDamaTemple(true);

				menu.town.g_TownMenuInfo.changeJob( pCharaNo, pNowJob );

				GlobalStatus.getMenuActionStatus().setMenuAction( 7 );

				GlobalStatus.getMenuActionStatus().setJobChangeParam( pCharaNo );

				// Processing of this change resumes when the state becomes 13, with
				// temporaryState_ telling that block this path set it.
				menu.town.g_TownMenuInfo.setJobState(12);

				temporaryState_ = 16;
			}
		}

		menu.town.g_TownMenuInfo.getJobState();

		// A temporaryState_ of 16 (the normal change) continues with messages 12 and 13; 28 (a
		// change to job 0) shows message 19 and closes; any other value asserts.
		if( menu.town.g_TownMenuInfo.getJobState() == 13 ){
			if( temporaryState_ == 16 ){
				message_ = menu.town.g_TownMenuInfo.getJobMessage( 12 );
				menu.system.g_MessageWindow.ReOpenMessage(0);

				menu.system.g_MessageWindow.AddMessage( message_, 1 );
				menu.system.g_MessageWindow.SetMessageAction( 2 );

				menu.town.g_TownMenuInfo.setJobState(17);
			}
			else if( temporaryState_ == 28 ){
				MessageMacro.SET_MACRO_TARGET( pPlrIdx );
				message_ = menu.town.g_TownMenuInfo.getJobMessage( 19 );
				menu.system.g_MessageWindow.ReOpenMessage(0);

				menu.system.g_MessageWindow.AddMessage( message_, 1 );
				menu.system.g_MessageWindow.SetMessageAction( 2 );

				menu.town.g_TownMenuInfo.setJobState(30);
				this.Close();
			}
			else{
				DebugLog.ASSERT( false, "unexpected job menu state!!!" );
			}
		}

		if( menu.town.g_TownMenuInfo.getJobState() == 17 ){
			if( menu.system.g_MessageWindow.isStatEnd() ){
				message_ = menu.town.g_TownMenuInfo.getJobMessage( 13 );
				menu.system.g_MessageWindow.ReOpenMessage(0);

				menu.system.g_MessageWindow.AddMessage( message_, 1 );
				menu.system.g_MessageWindow.SetMessageAction( 2 );

				menu.town.g_TownMenuInfo.setJobState(30);
				this.Close();
			}
		}

		if( menu.town.g_TownMenuInfo.getJobState() == 18 ){
			if( menu.system.g_MessageWindow.isStatEnd() ){
				message_ = menu.town.g_TownMenuInfo.getJobMessage( 8 );
				menu.system.g_MessageWindow.ReOpenMessage(0);

				menu.system.g_MessageWindow.AddMessage( message_, 1 );
				menu.system.g_MessageWindow.SetMessageAction( 2 );

				menu.town.g_TownMenuInfo.setJobState(19);
			}
		}

		if( menu.town.g_TownMenuInfo.getJobState() == 19 ){
			if( menu.system.g_MessageWindow.isStatEnd() ){
				MessageMacro.SET_MACRO_JOB( pNowJob );
				message_ = menu.town.g_TownMenuInfo.getJobMessage( 9 );
				menu.system.g_MessageWindow.ReOpenMessage(0);

				menu.system.g_MessageWindow.AddMessage( message_, 1 );
				menu.system.g_MessageWindow.SetMessageAction( 5 );

				menu.town.g_TownMenuInfo.setJobState(20);
			}
		}

		if( menu.town.g_TownMenuInfo.getJobState() == 23 ){  //無職への転職選択時
			if( menu.system.g_MessageWindow.isStatEnd() ){

				MessageMacro.SET_MACRO_TARGET( pPlrIdx );
				message_ = menu.town.g_TownMenuInfo.getJobMessage( 14 );


				if( !menu.system.g_MessageWindow.isOpen() )
					menu.system.g_MessageWindow.OpenMessage();
				else
					menu.system.g_MessageWindow.ReOpenMessage(0);

				menu.system.g_MessageWindow.AddMessage( message_, 1 );
				menu.system.g_MessageWindow.SetMessageAction( 5 );

				menu.town.g_TownMenuInfo.setJobState(24);
			}
		}

		if( menu.town.g_TownMenuInfo.getJobState() == 24 ){   //無職への転職を選んだ場合の処理
			if( menu.system.g_MessageWindow.isStatEnd() ){
				// On yes, a character whose current job is already 0 gets the short path through
				// state 29. Others go through messages 16, 17 and 18 in states 25 to 27 before the
				// change in state 28.
				if( menu.system.g_MessageWindow.GetYesNoResult() == 0 ){
					if( playerJobId_ == 0 ){
						menu.town.g_TownMenuInfo.setJobState(29);
					}else{
						menu.town.g_TownMenuInfo.setJobState(25);
					}
				}
				else if( menu.system.g_MessageWindow.GetYesNoResult() == 1 ){             
					menu.town.g_TownMenuInfo.setJobState(7);
					this.Close();
				}
			}
		}

		if( menu.town.g_TownMenuInfo.getJobState() == 25 ){
			if( menu.system.g_MessageWindow.isStatEnd() ){

				message_ = menu.town.g_TownMenuInfo.getJobMessage( 16 );
				menu.system.g_MessageWindow.ReOpenMessage(0);

				menu.system.g_MessageWindow.AddMessage( message_, 1 );
				menu.system.g_MessageWindow.SetMessageAction( 2 );

				menu.town.g_TownMenuInfo.setJobState(26);
			}
		}

		if( menu.town.g_TownMenuInfo.getJobState() == 26 ){
			if( menu.system.g_MessageWindow.isStatEnd() ){

				message_ = menu.town.g_TownMenuInfo.getJobMessage( 17 );
				menu.system.g_MessageWindow.ReOpenMessage(0);

				menu.system.g_MessageWindow.AddMessage( message_, 1 );
				menu.system.g_MessageWindow.SetMessageAction( 2 );

				menu.town.g_TownMenuInfo.setJobState(27);
			}
		}

		if( menu.town.g_TownMenuInfo.getJobState() == 27 ){
			if( menu.system.g_MessageWindow.isStatEnd() ){
				message_ = menu.town.g_TownMenuInfo.getJobMessage( 18 );
				menu.system.g_MessageWindow.ReOpenMessage(0);

				menu.system.g_MessageWindow.AddMessage( message_, 1 );
				menu.system.g_MessageWindow.SetMessageAction( 2 );

				menu.town.g_TownMenuInfo.setJobState(28);
			}
		}

		if( menu.town.g_TownMenuInfo.getJobState() == 28 ){
			if( menu.system.g_MessageWindow.isStatEnd() ){

				// Unlike state 16, this path calls no delHeart; it applies the change and marks
				// temporaryState_ as 28 for the state 13 block.
				menu.town.g_TownMenuInfo.changeJob( pCharaNo,pNowJob );
				GlobalStatus.getMenuActionStatus().setMenuAction( 7 );
				GlobalStatus.getMenuActionStatus().setJobChangeParam( pCharaNo );

				menu.town.g_TownMenuInfo.setJobState(12);

				temporaryState_ = 28;
			}
		}

		if( menu.town.g_TownMenuInfo.getJobState() == 29 ){
			if( menu.system.g_MessageWindow.isStatEnd() ){
				MessageMacro.SET_MACRO_TARGET( pPlrIdx );
				message_ = menu.town.g_TownMenuInfo.getJobMessage( 15 );
				menu.system.g_MessageWindow.ReOpenMessage(0);

				menu.system.g_MessageWindow.AddMessage( message_, 1 );
				menu.system.g_MessageWindow.SetMessageAction( 2 );

				menu.town.g_TownMenuInfo.setJobState(7);

				this.Close();
			}
		}

		// Reached after the level 8 message; yes rejoins the normal path by queuing message 10 and
		// moving to state 15, and no ends at state 7.
		if( menu.town.g_TownMenuInfo.getJobState() == 20 ){
			if( menu.system.g_MessageWindow.isStatEnd() ){
				if( menu.system.g_MessageWindow.GetYesNoResult() == 0 ){

					MessageMacro.SET_MACRO_TARGET( pPlrIdx );

					MessageMacro.SET_MACRO_JOB( pNowJob );
					message_ = menu.town.g_TownMenuInfo.getJobMessage( 10 );
					menu.system.g_MessageWindow.ReOpenMessage(0);

					menu.system.g_MessageWindow.AddMessage( message_, 1 );
					menu.system.g_MessageWindow.SetMessageAction( 2 );

					menu.town.g_TownMenuInfo.setJobState(15);	
				}
				else if( menu.system.g_MessageWindow.GetYesNoResult() == 1 ){
					menu.town.g_TownMenuInfo.setJobState(7);
					this.Close();
				}
			}
		}
	}

	/** 解放 */
	public void finish(){
		// Closes the menu and sets state 32; ResultMenu calls this when the class menu returns
		// anything other than 1.
		this.Close();
		menu.town.g_TownMenuInfo.setJobState(32);	
	}

	/**
	 * Consumes at most one held item tied to the job under the class cursor. Jobs 21 to 34 always
	 * name an item, while jobs 20 and 35 to 54 name one only when the unlock came from the item
	 * rather than from levels or braveCount_. Because of this it relies on JobLevel_ and
	 * braveCount_ set by setInitJob.
	 */
	public void delHeart(){
		int pCnt; 
		int pJob = 0;
		boolean pDelFlug;

		pCnt = this.getCursorJobID();

		// 条件を満たさずに転職する場合だけ、対応する心を消費する
		switch( pCnt ){
		case 20: 
			if( braveCount_ < 3 ){
				pJob = 393;
			}
			break;

		case 21: pJob = 360; break;
		case 22: pJob = 361; break;
		case 23: pJob = 362; break;
		case 24: pJob = 363; break;
		case 25: pJob = 364; break;
		case 26: pJob = 365; break;
		case 27: pJob = 366; break;
		case 28: pJob = 367; break;
		case 29: pJob = 368; break;
		case 30: pJob = 369; break;
		case 31: pJob = 370; break;
		case 32: pJob = 371; break;
		case 33: pJob = 372; break;
		case 34: pJob = 373; break;

		// For example, for job 35 with levels 42 and 31 both at 8, pJob stays 0 and nothing is
		// consumed; otherwise item 374 becomes the candidate.
		case 35: 
			if( ( JobLevel_[42] == 8 ) && ( JobLevel_[31] == 8 )){
				break;
			}
			pJob = 374;
			break;

		case 36: 
			if( ( JobLevel_[32] == 8 ) && ( JobLevel_[22] == 8 )){
				break;
			}
			pJob = 375;
			break;

		case 37: 
			if( ( JobLevel_[34] == 8 ) && ( JobLevel_[30] == 8 ) && ( JobLevel_[23] == 8 )){
				break;
			}
			pJob = 376;
			break;

		case 38: 
			if( ( JobLevel_[41] == 8 ) && ( JobLevel_[24] == 8 ) ) {
				break;
			}
			pJob = 377;
			break;

		case 39: 
			if( ( JobLevel_[30] == 8 ) && ( JobLevel_[46] == 8 )){
				break;
			}
			pJob = 378;
			break;

		case 40: 
			if( ( JobLevel_[21] == 8 ) && ( JobLevel_[28] == 8 ) ) {
				break;
			}
			pJob = 379;
			break;

		case 41: 
			if( ( JobLevel_[23] == 8 ) && ( JobLevel_[26] == 8 ) && ( JobLevel_[25] == 8 ) ) {
				break;
			}
			pJob = 380;
			break;

		case 42: 
			if( ( JobLevel_[28] == 8 ) && ( JobLevel_[34] == 8 ))
			{
				break;
			}
			pJob = 381;
			break;

		case 43: 
			if(( JobLevel_[22] == 8 )&&( JobLevel_[27] == 8 )&&(JobLevel_[24] == 8) ){
				break;
			}
			pJob = 382;
			break;

		case 44: 
			if(( JobLevel_[31] == 8 )&&(JobLevel_[45] == 8)){
				break;
			}
			pJob = 383;
			break;

		case 45: 
			if(( JobLevel_[29] == 8 )&&(JobLevel_[33] == 8)){
				break;
			}
			pJob = 384;
			break;

		case 46: 
			if(( JobLevel_[33] == 8 )&&(JobLevel_[32] == 8)){
				break;
			}
			pJob = 394;
			break;

		case 47: 
			if(( JobLevel_[39] == 8 )&&(JobLevel_[43] == 8)){
				break;
			}
			pJob = 385;
			break;

		case 48: 
			if(( JobLevel_[36] == 8 )&&(JobLevel_[38] == 8)){
				break;
			}
			pJob = 386;
			break;

		case 49: 
			if(( JobLevel_[25] == 8 )&&(JobLevel_[46] == 8)){
				break;
			}
			pJob = 387;
			break;

		case 50: 
			if(( JobLevel_[35] == 8 )&&(JobLevel_[37] == 8)){
				break;
			}
			pJob = 388;
			break;

		case 51: 
			if(( JobLevel_[40] == 8 )&&(JobLevel_[52] == 8)){
				break;
			}
			pJob = 389;
			break;

		case 52: 
			if(( JobLevel_[35] == 8 )&&(JobLevel_[54] == 8)){
				break;
			}
			pJob = 390;
			break;

		case 53: 
			if(( JobLevel_[41] == 8 )&&(JobLevel_[49] == 8)){
				break;
			}
			pJob = 391;
			break;

		case 54: 
			if(( JobLevel_[44] == 8 )&&(JobLevel_[45] == 8)){
				break;
			}
			pJob = 392;
			break;

		// Jobs 0 to 19 and any id outside the cases map to no item.
		default:
			break;
		}

		pDelFlug = ( pJob != 0 );

		if( pDelFlug )
		{
			// Even when an item is chosen, it is consumed only if the character's live level for
			// that job is 0 or below, so taking a job already held costs nothing.
			CharacterStatus pCharaStatus = PlayerParty.getInstance().getPlayerStatus(getCursorCharacter());
			HaveStatusInfo pInfo = pCharaStatus.getHaveStatusInfo();
			pDelFlug = ( pInfo.getJobLevel( pCnt ) <= 0 );
		}

		if( pDelFlug )
		{

			CharacterStatus pCharaStatus = PlayerParty.getInstance().getPlayerStatus(getCursorCharacter());
			int pCnt2 = 0;
			int pHaveItem2 = pCharaStatus.getHaveStatusInfo().getHaveItem().getCount();

			// Linear scan over held items that stops right after the first del, so only one copy
			// is removed and no index is used after a removal.
			while( pCnt2 < pHaveItem2 )
			{
				if( pCharaStatus.getHaveStatusInfo().getHaveItem().getItem(pCnt2) == pJob )
				{
					pCharaStatus.getHaveStatusInfo().getHaveItem().del(pCnt2);
					break;
				}
				pCnt2++;
			}
		}
	}

	/**
	 * 職業選択メニューから結果を受け取る
	 */
	private void ResultMenu(){
		// Acts only once the class menu has closed; while it stays open, the state remains 9 and
		// nothing happens.
		if( !TownJobClassMenu.getInstance().isOpen() ){
			int pResult = TownJobClassMenu.getInstance().getResult();
			if( pResult ==  1){
				int pCnt = this.getCursorJobID();
				if( pCnt == 0 ){	//無職を選択
					menu.town.g_TownMenuInfo.setJobState(23);
				}
				else{

					// Choosing a real job sets game flag (1, 1) before moving to state 10.
					GlobalStatus.getGameFlag().set(1, 1);
					menu.town.g_TownMenuInfo.setJobState(10);
				}
			}
			else{
				this.finish();
			}
		}
	}

	private int getCursorCharacter(){
		return TownJobCharacterMenu.getInstance().getCursor();
	}

	/**
	 * The class menu's cursor value is used directly as a job id, matching the jobId_ values and
	 * the JobLevel_ indexes.
	 */
	private int getCursorJobID(){
		return TownJobClassMenu.getInstance().getCursor();
	}
}

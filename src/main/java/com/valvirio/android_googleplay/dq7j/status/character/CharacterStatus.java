/*
 * Gives Java access to one battle character's status kept in native code, keyed by the character
 * number handed to the constructor and passed to every native call. Command choice and target
 * selection go to a SelectCommand, status and equipment are read through HaveStatusInfo, and a
 * chosen action index is also given to HaveMonsterAction. The death, enable, index, group and
 * action-index setters do not call native code themselves but register a callback with
 * UIGLInterface.registerStatusSet, while the getters and setHp call native code at once.
 */
package com.valvirio.android_googleplay.dq7j.status.character;

import com.valvirio.android_googleplay.dq7j.Character.DQCharacter;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.UserFunc;
import com.valvirio.android_googleplay.dq7j.level.Battle.DQ7ActionParam;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.HaveMonsterAction;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.HaveStatusInfo;

public class CharacterStatus  extends MemBase_Object
{
	//コンストラクタ
	public CharacterStatus(int characterNo)
	{
		//キャラクターステータスのアクセサーポインタをセット
		accesser_ = characterNo;
		
		//アクセサーポインタを設定し各アクセサーインスタンスを作成
		this.haveStatusInfo_ = new HaveStatusInfo(accesser_);
		// All three helpers get the same character number, so they address the same native
		// character as this object.
		this.selectCommand2_ = new SelectCommand(accesser_);
		this.haveMonsterAction_ = new HaveMonsterAction(accesser_);
	}

	//オブジェクトインスタンスゲッター群
	public HaveStatusInfo getHaveStatusInfo(){return this.haveStatusInfo_;}
	public SelectCommand getSelectCommandObject(){return this.selectCommand2_;}

	//死亡状態をセット
	public void setDeath()
	{
		// The native death write happens when the registered callback is run, not during this
		// call.
		UIGLInterface.registerStatusSet(new UserFunc()
		{
			public void run(){setDeathNative(accesser_);}
		});
	}

	public void setCommandType(int cmd)
	{
		// The command type lives in the HaveStatus reached through HaveStatusInfo, not in
		// SelectCommand, so it is kept apart from getSelectCommand.
		this.getHaveStatusInfo().getHaveStatus().setCommand(cmd);
	}

	public int getCommandType()
	{
		return this.getHaveStatusInfo().getHaveStatus().getCommand();
	}

	public void setActionCommand(int command, int sortIndex, int actionIndex)
	{
		// Three-argument form; the item index defaults to 0.
		setActionCommand(command, sortIndex, actionIndex, 0);
	}
	
	public void setActionCommand(int command, int sortIndex, int actionIndex, int itemIndex)
	{
		selectCommand2_.setActionCommand(command, sortIndex, actionIndex, itemIndex);
		
		// The action index is recorded both in the selection and in HaveMonsterAction, so both
		// hold the same index after a command is chosen.
		haveMonsterAction_.setActionIndex(actionIndex);
	}

	public void setActionCommandTarget(int group, int index)
	{
		selectCommand2_.setActionCommandTarget(group, index);
	}

	public void setActionCommandTarget(int group, DQCharacter target)
	{
		selectCommand2_.setActionCommandTarget(group, target);
	}

	public void resetActionCommandTarget(int group)
	{
		// Only the group is passed on; unlike the setActionCommandTarget overloads, no index or
		// character reaches SelectCommand.
		selectCommand2_.setSelectGroup(group);
	}

	public void setSelectCommand(int command, int itemIndex)
	{
		selectCommand2_.setSelectCommand(command, itemIndex);
	}

	public int getSelectCommand()
	{
		return selectCommand2_.getSelectCommand();
	}

	/**
	 * Commandとして何番目の項目を選んでいるかをセット.
	 *
	 * @param index セットindex
	 *
	 * @return なし
	 */
	public void setSelectCommandIndex(int index)
	{
		selectCommand2_.setSelectCommandIndex(index);
	}

	/**
	 * Commandとして何番目の項目を選んでいるか.
	 *
	 * @return 選択している項目のindex
	 */
	public int getSelectCommandIndex()
	{
		return selectCommand2_.getSelectCommandIndex();
	}

	public int getSelectItemIndex()
	{
		return selectCommand2_.getSelectItemIndex();
	}

	public int getItemSortIndex()
	{
		return selectCommand2_.getItemSortIndex();
	}

	public void clearSelectCommand()
	{
		selectCommand2_.clearSelectCommand();
	}

	public void setSelectGroup(int group)
	{
		selectCommand2_.setSelectGroup(group);
	}

	public int getSelectGroup()
	{
		return selectCommand2_.getSelectGroup();
	}

	/**
	 * 選んでいるアクションのindex.
	 *
	 * @return アクションindex
	 */
	public int getSelectActionIndex()
	{
		return selectCommand2_.getSelectActionIndex();
	}

	/*
	 * 選択コマンドが6(オート)か
	 */
	public boolean isAutoSelect()
	{
		return (selectCommand2_.getSelectCommand() == 6);
	}





	private boolean setEnable_flag;
	public void setEnable(boolean flag)
	{
		setEnable_flag = flag;

		// The callback reads setEnable_flag when it runs, not the argument, so it sends whatever
		// value the field holds at that moment; setIndex, setGroup and setActionIndex follow the
		// same pattern.
		UIGLInterface.registerStatusSet(new UserFunc()
		{
			public void run(){setEnableNative(accesser_, setEnable_flag);}
		});
	}

	public boolean isEnable()
	{
		return isEnableNative(accesser_);
	}


	private int setIndex_index;
	public void setIndex(int index)
	{
		setIndex_index = index;

		UIGLInterface.registerStatusSet(new UserFunc()
		{
			public void run(){setIndexNative(accesser_, setIndex_index);}
		});
	}

	public int getIndex()
	{
		return getIndexNative(accesser_);
	}


	private int setGroup_group;
	public void setGroup(int group)
	{
		setGroup_group = group;

		UIGLInterface.registerStatusSet(new UserFunc()
		{
			public void run(){setGroupNative(accesser_, setGroup_group);}
		});
	}

	public int getGroup()
	{
		return getGroupNative(accesser_);
	}

	public int getGroupIndex()
	{
		return getGroupIndexNative(accesser_);
	}

	public int getCharacterType()
	{
		return getCharacterTypeNative(accesser_);

	}

	public boolean isPlayer()
	{
		return isPlayerNative(accesser_);
	}

	public boolean isMonster()
	{
		return isMonsterNative(accesser_);
	}

	public boolean isPeople()
	{
		return isPeopleNative(accesser_);
	}




	private int setActionIndex_actionIndex;
	/**
	 * Package-private, unlike the other setters, so only code in this package can change the
	 * action index this way.
	 */
	void setActionIndex(int actionIndex)
	{
		setActionIndex_actionIndex = actionIndex;

		UIGLInterface.registerStatusSet(new UserFunc()
		{
			public void run(){setActionIndexNative(accesser_, setActionIndex_actionIndex);}
		});
	}

	public int getActionIndex()
	{
		return getActionIndexNative(accesser_);
	}

	public void setHp(int hp)
	{
		// Calls the native setter straight away, unlike the setters above that go through
		// registerStatusSet.
		setHp(accesser_, hp);
	}

	//ネイティブ変数保持
	private HaveStatusInfo haveStatusInfo_;
	private SelectCommand selectCommand2_;
	private HaveMonsterAction haveMonsterAction_;

	/**
	 * Character number fixed at construction; every native call and each helper object uses it to
	 * find this character.
	 */
	private int accesser_;


	private native long getSelectTargetCharacterNative(int accesser);

	public DQCharacter getSelectTargetCharacter()
	{
		long adrs = getSelectTargetCharacterNative(accesser_);
		// The native side returns an address, with 0 meaning no target; any other value is wrapped
		// in a new DQCharacter together with this character's number.
		return (adrs == 0)?null:new DQCharacter(adrs, accesser_);
	}


	private native void setHp(int accesser, int hp);

	//死亡状態セット
	public native void setDeathNative(int accesser);

	//キャラクター関連
	public native void setEnableNative(int accesser, boolean flag);
	public native boolean isEnableNative(int accesser);

	public native void setIndexNative(int accesser, int index);
	public native int getIndexNative(int accesser);

	public native void setGroupNative(int accesser, int group);
	public native int getGroupNative(int accesser);
	public native int getGroupIndexNative(int accesser);
	public native int getCharacterTypeNative(int accesser);

	public native boolean isPlayerNative(int accesser);
	public native boolean isMonsterNative(int accesser);
	public native boolean isPeopleNative(int accesser);

	public native void setActionIndexNative(int accesser, int actionIndex);
	public native int getActionIndexNative(int accesser);
	
	
	/*
	 * ムチ系アクションで特定の装備をしているか判定する
	 */
	public boolean isAllTargetEquipment(int action_type)
	{
		// Stays false unless the action's record has a nonzero getMuchi value and one of the
		// listed equipment ids is equipped; the checks stop at the first id found.
		boolean use = false;
		
		if(DQ7ActionParam.getRecord(action_type).getMuchi() != 0)
		{
			if(getHaveStatusInfo().getHaveEquipment().isEquipment(68))
			{
				use = true;
			}
			else if(getHaveStatusInfo().getHaveEquipment().isEquipment(69))
			{
				use = true;
			}
			else if(getHaveStatusInfo().getHaveEquipment().isEquipment(18))
			{
				use = true;
			}
			else if(getHaveStatusInfo().getHaveEquipment().isEquipment(67))
			{
				use = true;
			}
			else if(getHaveStatusInfo().getHaveEquipment().isEquipment(70))
			{
				use = true;
			}
			else if(getHaveStatusInfo().getHaveEquipment().isEquipment(0))
			{
				use = true;
			}
			else if(getHaveStatusInfo().getHaveEquipment().isEquipment(0))
			{
				use = true;
			}
			else if(getHaveStatusInfo().getHaveEquipment().isEquipment(0))
			{
				use = true;
			}
			else if(getHaveStatusInfo().getHaveEquipment().isEquipment(0))
			{
				use = true;
			}
			else if(getHaveStatusInfo().getHaveEquipment().isEquipment(0))
			{
				use = true;
			}
		}

		return use;
	}


}

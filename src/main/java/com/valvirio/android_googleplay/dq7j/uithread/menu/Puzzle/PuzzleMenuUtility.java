/*
 * Answers puzzle-menu questions from game tables and bank 0 game flags: which hermit hint is due,
 * which floor a pedestal or pedestal color belongs to, and where a color-stone jump leads. Every
 * flag test goes through checkFlag, and jump ends by issuing one map-link request through
 * mapsystem.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Puzzle;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.level.Menu.DQ7HermitMessage;
import com.valvirio.android_googleplay.dq7j.level.item.DQ7StoneJump;
import com.valvirio.android_googleplay.dq7j.level.item.DQ7StoneList;
import com.valvirio.android_googleplay.dq7j.map.mapsystem;
import com.valvirio.android_googleplay.dq7j.math.Vector4;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;

public class PuzzleMenuUtility extends MemBase_Object
{
public static final int	RED_FLOOR_ID	= 5332;
public static final int	BLUE_FLOOR_ID	= 5333;
public static final int	GREEN_FLOOR_ID	= 5331;
public static final int	YELLOW_FLOOR_ID	= 5330;


/**
 * A record passes only when its message number is non-zero and all eight flag conditions hold; the
 * else-if chain stops at the first one that fails, and unused slots with flag number 0 pass.
 */
public static boolean checkOK(int index)
{
boolean OK = true;

// ヒントデータの取得
DQ7HermitMessage data;

data = DQ7HermitMessage.getRecord(index);

if (data.getMessageNum() == 0)
	{
	OK = false;
	}
else
	{
	// ヒントを出す条件まで達しているかをチェックする
	if (!checkFlag(data.getFlagNum1(), data.getFlagState1() != 0))
		{
		OK = false;
		}
	else if (!checkFlag(data.getFlagNum2(), data.getFlagState2() != 0))
		{
		OK = false;
		}
	else if (!checkFlag(data.getFlagNum3(), data.getFlagState3() != 0))
		{
		OK = false;
		}
	else if (!checkFlag(data.getFlagNum4(), data.getFlagState4() != 0))
		{
		OK = false;
		}
	else if (!checkFlag(data.getFlagNum5(), data.getFlagState5() != 0))
		{
		OK = false;
		}
	else if (!checkFlag(data.getFlagNum6(), data.getFlagState6() != 0))
		{
		OK = false;
		}
	else if (!checkFlag(data.getFlagNum7(), data.getFlagState7() != 0))
		{
		OK = false;
		}
	else if (!checkFlag(data.getFlagNum8(), data.getFlagState8() != 0))
		{
		OK = false;
		}
	else
		{
		OK = true;
		}
	}

return OK;
}

// 次に表示するヒントを決める
public static int findNextHint()
{
// 0 doubles as the "no hint" result, since the scan starts at index 1 and never returns record 0.
int hintID = 0;
int hintCount = (int)DQ7HermitMessage.getArraySize();

int index = 1;

while (index < hintCount) {
	if (checkOK(index)) {

		hintID = index;

		break;
	}

	index++;
}

return hintID;
}

public static int findPedestalFloor(int index)
{
// Returns the floor of the first stone record whose pedestal index matches, or 0 when none does.
int floor = 0;
int stoneNum = (int)DQ7StoneList.getArraySize();

int stoneNo = 0;

while (stoneNo < stoneNum)
	{

	// 台座と一致するＩＤがあるか
	if (index == DQ7StoneList.getRecord(stoneNo).getPedestalIndex())
		{

		// フロアＩＤを取得
		floor = DQ7StoneList.getRecord(stoneNo).getFloorNumber();

		break;
		}

	stoneNo++;
	}

return floor;
}

static public int findPedestalGroupFloor(int color)
{
// Colors 1 to 4 map to the yellow, green, red and blue floors, the same numbering
// PuzzleMessageWindow uses for the stele macros; any other color returns 0.
int floor = 0;

// 台座の色からフロアＩＤを決める
switch (color) {
case 1:
	floor = YELLOW_FLOOR_ID;
	break;
case 2:
	floor = GREEN_FLOOR_ID;
	break;
case 3:
	floor = RED_FLOOR_ID;
	break;
case 4:
	floor = BLUE_FLOOR_ID;
	break;
}

return floor;
}

static public void jump(int colorStoneId)
{

// 移動先の各パラメータ
int floor = 0; // 移動先フロアＩＤ
Vector4 start_position = new Vector4(); // 移動先スタート座標
int jump_frame = JUMP_FADEOUT_FRAME; // 移動時フレーム数

int stoneJumpNum = (int)DQ7StoneJump.getArraySize();
int stoneJumpNo = 0;

// The loop does not stop at a match, so the last matching record whose flag option passes sets the
// destination, with option 1 winning over option 2. With no match, floor stays 0 and
// start_position keeps the values new Vector4() gave it.
while (stoneJumpNo < stoneJumpNum) 
	{
	// カラーストーンＩＤと移動フラグに使うＩＤが合っているか？
	if (colorStoneId == DQ7StoneJump.getRecord(stoneJumpNo).getPedestalIndex()) 
		{
		// フラグ条件チェック
		if (checkFlag(DQ7StoneJump.getRecord(stoneJumpNo).getJumpFlagNum1(), DQ7StoneJump.getRecord(stoneJumpNo).getJumpFlagState1() != 0)) 
			{
			// 移動先ＩＤとスタート座標を取得
			floor = DQ7StoneJump.getRecord(stoneJumpNo).getJumpFloorID1();
			start_position.x = DQ7StoneJump.getRecord(stoneJumpNo).getPositionX1();
			start_position.y = DQ7StoneJump.getRecord(stoneJumpNo).getPositionY1();
			start_position.z = DQ7StoneJump.getRecord(stoneJumpNo).getPositionZ1();
			} 
		else if (checkFlag(DQ7StoneJump.getRecord(stoneJumpNo).getJumpFlagNum2(), DQ7StoneJump.getRecord(stoneJumpNo).getJumpFlagState2() != 0)) 
			{
			// 移動先ＩＤとスタート座標を取得
			floor = DQ7StoneJump.getRecord(stoneJumpNo).getJumpFloorID2();
			start_position.x = DQ7StoneJump.getRecord(stoneJumpNo).getPositionX2();
			start_position.y = DQ7StoneJump.getRecord(stoneJumpNo).getPositionY2();
			start_position.z = DQ7StoneJump.getRecord(stoneJumpNo).getPositionZ2();
			}
		}

	stoneJumpNo++;
	}

Vector4 direction_vector = new Vector4(0, 0, 0, 1); // スタート方向

// Flag 97 in bank 0 picks the transition: once set, the move takes 75 frames with fourth argument
// 1; before that, it takes 75 / 5 = 15 frames with 0.
if (GlobalStatus.getGameFlag().check(0, 97))
	{
	mapsystem.g_DQMapLinkRequest.requestMapLink(floor, start_position, direction_vector, 1, jump_frame, 0);
	}
else
	{
	// 初回のみフラグを立てて短いフレーム数で移動する
	GlobalStatus.getGameFlag().set(0, 97);
	mapsystem.g_DQMapLinkRequest.requestMapLink(floor, start_position, direction_vector, 0, JUMP_FADEOUT_FRAME / 5, 0);
	}
}

// 移動時フレーム数
public static final int JUMP_FADEOUT_FRAME = 75;

/**
 * Returns true when flagNum is 0, meaning no condition; otherwise true only when the flag's set
 * state equals flagState, so a set flag with flagState false gives false.
 */
private static boolean	checkFlag(int flagNum, boolean flagState)
{
boolean OK = false;

if (flagNum != 0)
	{
	if (GlobalStatus.getGameFlag().check(0, flagNum))
		{
		if (flagState)
			{
			OK = true;
			}
		else
			{
			OK = false;
			}
		}
	else
		{
		if (flagState)
			{
			OK = false;
			}
		else
			{
			OK = true;
			}
		}
	}
else
	{
	OK = true;
	}

return OK;
}
}

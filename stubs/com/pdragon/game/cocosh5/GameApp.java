package com.pdragon.game.cocosh5;

import com.pdragon.common.UserApp;

/** Stand-in for the maker's app framework's game Application, which is not published. */
public class GameApp extends UserApp {
}

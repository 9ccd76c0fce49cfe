/*
 * A Bukkit plugin that sends configurable help pages to players and reloads a plugin configuration
 * on command. On enable it logs to the console and saves the configuration, copying defaults first
 * only when config.yml is absent. Each command builds every line the same way: it reads a key from
 * the config, turns '&' colour codes into chat colours, replaces "<3" with a heart and "%player%"
 * with the sender's name, then sends it. Each page is five lines, under msg.page.N.1 to
 * msg.page.N.5.
 */
package com.me.NSS.andres.chc;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class chc extends JavaPlugin {
	public void onEnable(){
	Bukkit.getConsoleSender().sendMessage("§b[CHC] §aEste plugin se ha activado");
	File configFile = new File(this.getDataFolder(), "config.yml");
	// The defaults are copied only on first run, so existing edits to config.yml are not
	// overwritten, but saveConfig still runs on every enable.
	if(!configFile.exists()){this.getConfig().options().copyDefaults(true);}
     saveConfig();
	}
	public void onDisable(){
	Bukkit.getConsoleSender().sendMessage("§b[CHC] §cEste plugin se ha desactivado");
	}
	/**
	 * Returning true marks the command as handled; returning false lets Bukkit show the command's
	 * usage text.
	 */
	public boolean onCommand(CommandSender sender, Command cmd , String label , String[] args){
		  Player p = (Player) sender;
		  // A sender needs either the chc.reload permission or op status. Without either, the
		  // command falls past the help branch, because its name is not "help", and returns false.
		  if(cmd.getName().equalsIgnoreCase("helpreload") && (sender.hasPermission("chc.reload") || sender.isOp()))
		  {
			  // The plugin is looked up by the name "CustomHelpCommand" rather than through this
			  // instance.
			  Bukkit.getPluginManager().getPlugin("CustomHelpCommand").reloadConfig();
			  // Colour codes are translated before the name is substituted, so an '&' inside a
			  // player's name stays literal.
			  p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("msg.reload")).replaceAll("<3" , "♥").replaceAll("%player%", p.getName()));
			  return true;
		  }
		  if(cmd.getName().equalsIgnoreCase("help"))
		  {
			  // A bare /help shows page 1. "/help 1" matches none of the branches below and
			  // returns false.
			  if(args.length == 0 )
			  {
			    p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("msg.page.1.1")).replaceAll("<3" , "♥").replaceAll("%player%", p.getName()));
			    p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("msg.page.1.2")).replaceAll("<3" , "♥").replaceAll("%player%", p.getName()));
			    p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("msg.page.1.3")).replaceAll("<3" , "♥").replaceAll("%player%", p.getName()));
			    p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("msg.page.1.4")).replaceAll("<3" , "♥").replaceAll("%player%", p.getName()));
			    p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("msg.page.1.5")).replaceAll("<3" , "♥").replaceAll("%player%", p.getName()));
			    return true;
			  }
			  // Pages are picked by string match. For example, "/help 3" reads msg.page.3.1
			  // through msg.page.3.5. Any argument other than 2, 3 or 4 falls through to return
			  // false.
			  if(args[0].equalsIgnoreCase("2"))
			  {
			    p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("msg.page.2.1")).replaceAll("<3" , "♥").replaceAll("%player%", p.getName()));
			    p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("msg.page.2.2")).replaceAll("<3" , "♥").replaceAll("%player%", p.getName()));
			    p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("msg.page.2.3")).replaceAll("<3" , "♥").replaceAll("%player%", p.getName()));
			    p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("msg.page.2.4")).replaceAll("<3" , "♥").replaceAll("%player%", p.getName()));
			    p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("msg.page.2.5")).replaceAll("<3" , "♥").replaceAll("%player%", p.getName()));
			    return true;
			  }
			  if(args[0].equalsIgnoreCase("3"))
			  {
			    p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("msg.page.3.1")).replaceAll("<3" , "♥").replaceAll("%player%", p.getName()));
			    p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("msg.page.3.2")).replaceAll("<3" , "♥").replaceAll("%player%", p.getName()));
			    p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("msg.page.3.3")).replaceAll("<3" , "♥").replaceAll("%player%", p.getName()));
			    p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("msg.page.3.4")).replaceAll("<3" , "♥").replaceAll("%player%", p.getName()));
			    p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("msg.page.3.5")).replaceAll("<3" , "♥").replaceAll("%player%", p.getName()));
			    return true;
			  }
			  if(args[0].equalsIgnoreCase("4"))
			  {
			    p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("msg.page.4.1")).replaceAll("<3" , "♥").replaceAll("%player%", p.getName()));
			    p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("msg.page.4.2")).replaceAll("<3" , "♥").replaceAll("%player%", p.getName()));
			    p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("msg.page.4.3")).replaceAll("<3" , "♥").replaceAll("%player%", p.getName()));
			    p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("msg.page.4.4")).replaceAll("<3" , "♥").replaceAll("%player%", p.getName()));
			    p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("msg.page.4.5")).replaceAll("<3" , "♥").replaceAll("%player%", p.getName()));
			    return true;
			  }
		  }
	// This is reached for unknown page arguments, for unpermitted reloads and for any other
	// command name.
	return false;}
}
